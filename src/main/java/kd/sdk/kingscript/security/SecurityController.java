/*
 * Hook the engine consults before a script looks up or instantiates host classes, imports internal
 * modules or uses constructor types. Each method returns whether to allow the action.
 */
package kd.sdk.kingscript.security;

import kd.sdk.kingscript.lib.ScriptInfo;

/**
 * 安全控制器：脚本访问Java类、引用内置模块及使用构造器类型时的检查
 */
public interface SecurityController {
    boolean allowHostClassLookup(String className);

    boolean allowCreateHostObject(Class<?> cls);

    boolean allowImportInternal(String scriptPath, String importInternalModulePath, ScriptInfo scriptInfo);

    boolean allowUseConstructorType(String scriptPath, String className, ScriptInfo scriptInfo);
}
