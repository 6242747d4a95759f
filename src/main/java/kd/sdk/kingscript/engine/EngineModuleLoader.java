/*
 * Resolves each import that the engine's JavaScript realm requests. The specifier is resolved
 * against the importing file through the engine's LibFileSystem. An import into a library module's
 * internal files must pass the security controller. The module is then parsed from the realm's
 * file system. Parsing and record creation go through VersionedModuleLoader, which keeps the
 * records in the current engine's GlobalCache ES module map. KingScriptEngineImpl installs an
 * instance into the realm by reflection.
 */
package kd.sdk.kingscript.engine;

import com.oracle.js.parser.ir.Module.ModuleRequest;
import com.oracle.truffle.api.source.Source;
import com.oracle.truffle.js.runtime.JSRealm;
import com.oracle.truffle.js.runtime.objects.JSModuleData;
import com.oracle.truffle.js.runtime.objects.JSModuleLoader;
import com.oracle.truffle.js.runtime.objects.JSModuleRecord;
import com.oracle.truffle.js.runtime.objects.ScriptOrModule;

import java.io.IOException;

import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.lib.LibFileSystem;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.version.VersionedModuleLoader;

/**
 * 引擎realm的模块加载器：模块路径经LibFileSystem解析，模块记录经VersionedModuleLoader按版本缓存
 */
final class EngineModuleLoader implements JSModuleLoader {
    private final JSRealm realm;
    private final KingScriptEngineImpl engine;

    EngineModuleLoader(JSRealm realm, KingScriptEngineImpl engine) {
        this.realm = realm;
        this.engine = engine;
    }

    @Override
    public JSModuleRecord resolveImportedModule(ScriptOrModule referrer, ModuleRequest moduleRequest) {
        LibFileSystem libFileSystem = engine.getLibFileSystem();
        // The referrer is null for a top-level request, so the path is null and no referrer
        // ScriptInfo is loaded for the security check.
        String referrerPath = referrer == null ? null : referrer.getSource().getPath();
        String specifier = moduleRequest.getSpecifier();
        String path = libFileSystem.resolve(referrerPath, specifier);
        // Only specifiers that reach into a package are checked. The controller gets the referrer
        // path, the resolved path and the referrer's stored ScriptInfo, and a refusal throws
        // ScriptException.
        if (isInternalImport(specifier) && !engine.getOptions().getSecurityController().allowImportInternal(
                referrerPath, path, referrerPath == null ? null : libFileSystem.getStore().load(referrerPath))) {
            throw new ScriptException("Import of internal module '" + specifier + "' is not allowed in " + referrerPath);
        }
        // The supplier does the parse and the load, and VersionedModuleLoader decides when it is
        // invoked for this path.
        return VersionedModuleLoader.resolveImport(path, () -> {
            try {
                // The source is named by its versioned path rather than the plain resolved path,
                // and it is parsed as a module.
                Source source = Source.newBuilder("js", realm.getEnv().getPublicTruffleFile(path))
                        .name(libFileSystem.getVersionedPath(path))
                        .mimeType("application/javascript+module")
                        .build();
                JSModuleData moduleData = realm.getContext().getEvaluator().envParseModule(realm, source);
                return loadModule(source, moduleData);
            } catch (IOException e) {
                throw new ScriptException(e);
            }
        });
    }

    /**
     * 包内文件（而非包的入口）的导入，如 "@cosmic/bos-util/lib/a"
     */
    private boolean isInternalImport(String specifier) {
        // Example: with a module named @cosmic/bos-util, the specifier @cosmic/bos-util/lib/a
        // starts with the name plus a slash and counts as internal, while @cosmic/bos-util alone
        // does not match.
        for (LibModule module : engine.getLibFileSystem().getLibModules().values()) {
            if (specifier.startsWith(module.getName() + '/')) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JSModuleRecord loadModule(Source source, JSModuleData moduleData) {
        // GlobalCache.get() returns the cache of the engine entered on this thread, so the records
        // go into this engine's map when the call runs inside it.
        return VersionedModuleLoader.loadModule(source, GlobalCache.get().getESModuleMap(), moduleData, this);
    }
}
