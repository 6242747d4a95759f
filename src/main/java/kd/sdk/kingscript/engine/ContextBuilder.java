/*
 * Builds two kinds of polyglot JavaScript context: a permissive one for the Babel transpiler, and
 * the engine's own, which reads files through a LibFileSystem and filters host class lookups.
 */
package kd.sdk.kingscript.engine;

import kd.sdk.kingscript.lib.LibFileSystem;
import kd.sdk.kingscript.security.IgnoreSecurityCheck;
import kd.sdk.kingscript.security.SecurityController;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.HostAccess;

/**
 * polyglot Context 的构建
 */
public final class ContextBuilder {

    /**
     * 转译器的上下文：Babel插件须调用Java对象（Context、localStorage）
     */
    public static Context.Builder createTranspilerContextBuilder() {
        return Context.newBuilder("js")
                .allowExperimentalOptions(true)
                .allowHostAccess(HostAccess.ALL);
    }

    /**
     * 脚本引擎的上下文：模块经LibFileSystem读取，Java类的查找经安全控制器检查
     */
    static Context.Builder createEngineContextBuilder(LibFileSystem libFileSystem, SecurityController securityController) {
        // js.esm-eval-returns-exports makes evaluating a module source return its export
        // namespace, which KingScriptEngineImpl.evalCode returns as the module result. The lookup
        // filter runs on each class lookup: while IgnoreSecurityCheck is active on the thread
        // every class passes, and otherwise the security controller decides.
        return Context.newBuilder("js")
                .allowExperimentalOptions(true)
                .option("js.esm-eval-returns-exports", "true")
                .allowIO(true)
                .fileSystem(libFileSystem)
                .allowHostAccess(HostAccess.ALL)
                .allowHostClassLookup(className -> IgnoreSecurityCheck.isIgnored() || securityController.allowHostClassLookup(className));
    }
}
