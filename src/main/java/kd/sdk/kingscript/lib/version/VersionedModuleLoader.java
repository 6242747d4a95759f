package kd.sdk.kingscript.lib.version;

import com.oracle.truffle.api.source.Source;
import com.oracle.truffle.js.runtime.objects.JSModuleData;
import com.oracle.truffle.js.runtime.objects.JSModuleLoader;
import com.oracle.truffle.js.runtime.objects.JSModuleRecord;

import java.util.Map;
import java.util.function.Supplier;

import kd.sdk.kingscript.engine.EvalContext;
import kd.sdk.kingscript.engine.GlobalCache;
import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.KingScriptEngineImpl;
import kd.sdk.kingscript.lib.LibFileSystem;
import kd.sdk.kingscript.lib.ScriptPathFormat;

/**
 * 带版本的模块加载器
 */
public final class VersionedModuleLoader {

	/**
	 * 解析 import
	 * 
	 * @param canonicalPath  规范路径
	 * @param importResolver 缓存不可用时的解析器
	 * @return JSModuleRecord
	 */
	public static JSModuleRecord resolveImport(String canonicalPath, Supplier<JSModuleRecord> importResolver) {
		Map<String, JSModuleRecord> moduleMap = GlobalCache.get().getESModuleMap();
		JSModuleRecord imported = moduleMap.get(canonicalPath);
		// A cached record is reused only when the library reports its script as not updated.
		// Otherwise the resolver rebuilds the record and replaces the cache entry.
		if (imported != null) {
			// The import is recorded in the evaluation context on both the cached path and the
			// rebuilt path.
			EvalContext.get().addImported(canonicalPath);

			String scriptPath = imported.getSource().getPath();
			LibFileSystem libFileSystem = KingScriptEngine.getCurrent().unwrap(KingScriptEngineImpl.class)
					.getLibFileSystem();

			/**
			 * 这里要判断 imported 的脚本的版本
			 * 如果是库中的版本被刷新，不能利用缓存，要刷新缓存
			 */
			if (!libFileSystem.hasUpdated(scriptPath)) {
				return imported;
			}

		}
		imported = importResolver.get();
		moduleMap.put(canonicalPath, imported);
		EvalContext.get().addImported(canonicalPath);
		return imported;
	}

	/**
	 * 创建 JSModuleRecord
	 * 
	 * @param source       脚本源
	 * @param moduleMap    模块缓存
	 * @param moduleData   模块数据
	 * @param moduleLoader 模块加载器
	 * @return JSModuleRecord
	 */
	public static JSModuleRecord loadModule(Source source, Map<String, JSModuleRecord> moduleMap,
			JSModuleData moduleData, JSModuleLoader moduleLoader) {

		// Uncached sources get a fresh record each time and never enter the module map.
		if (!source.isCached()) {
			return new JSModuleRecord(moduleData, moduleLoader);
		}

		// The source name carries the versioned path, while the canonical path is the
		// version-independent cache key.
		String newVersionPath = source.getName();

		String canonicalPath = ScriptPathFormat.format(source.getPath());

		Map<String, String> esModuleLastVersionedPathMap = GlobalCache.get().getESModuleLastVersionedPathMap();

		// The check, the update and the lookup are guarded by one lock for every source, since each
		// version of a module arrives as another source. When the versioned path differs from the
		// last one seen, the stale module is evicted so that computeIfAbsent builds a new record
		// for the new version.
		synchronized (esModuleLastVersionedPathMap) {

			String oldVersionPath = esModuleLastVersionedPathMap.get(canonicalPath);
			if (oldVersionPath == null) {
				esModuleLastVersionedPathMap.put(canonicalPath, newVersionPath);
			} else if (!oldVersionPath.equals(newVersionPath)) {
				moduleMap.remove(canonicalPath);
				esModuleLastVersionedPathMap.put(canonicalPath, newVersionPath);
			}

			return moduleMap.computeIfAbsent(canonicalPath, key -> new JSModuleRecord(moduleData, moduleLoader));
		}

	}

}
