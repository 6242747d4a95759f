package kd.sdk.kingscript.engine;

import java.util.ArrayList;
import java.util.List;

import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.store.ScriptStore;
import kd.sdk.kingscript.security.DefaultSecurityController;
import kd.sdk.kingscript.security.SecurityController;
import kd.sdk.kingscript.transpiler.TranslationOptions;

/**
 * 引擎选项，由ScriptInitializer在创建引擎时设置
 */
public final class ScriptOptions {
    private boolean logEnabled;
    private final TranslationOptions translationOptions = new TranslationOptions();
    private final DebugOptions debugOptions = new DebugOptions();
    private ScriptStore scriptStore;
    private final List<LibModule> libModules = new ArrayList<>();
    private final SecurityController securityController = DefaultSecurityController.INSTANCE;

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public TranslationOptions getTranslationOptions() {
        return translationOptions;
    }

    public DebugOptions getDebugOptions() {
        return debugOptions;
    }

    /**
     * 脚本存储，evalPath及import据此读取脚本；未设置时只能读取库模块
     */
    public ScriptStore getScriptStore() {
        return scriptStore;
    }

    public void setScriptStore(ScriptStore scriptStore) {
        this.scriptStore = scriptStore;
    }

    /**
     * 除classpath中jar包提取的库模块外，引擎可用的库模块
     */
    public List<LibModule> getLibModules() {
        return libModules;
    }

    public SecurityController getSecurityController() {
        return securityController;
    }
}
