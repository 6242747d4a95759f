/*
 * Proxies plugin calls to the member exported as "plugin" by a script engine and brackets each
 * call with engine enter and leave. Zero-argument hashCode, toString and getPluginName are
 * answered locally. Destroy-style and pageRelease calls run in the script first and then close the
 * engine. Other calls are forwarded unchanged. Failures are logged and rethrown, except for
 * registerListener or a null engine.
 */
package kd.sdk.kingscript.host;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import kd.bos.thread.ThreadTruck;
import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.types.ScriptValue;

/**
 * 流程插件动态代理
 */
public class PluginScriptProxy extends ScriptProxy {

    public static final String SCRIPT_PLUGIN_EXPORT_NAME = "plugin";

    /**
     * ThreadTruck key read by destroy; a positive Integer under it keeps the engine open.
     */
    private static final String TH_INVOKE_COUNT = "thInvokeCount";

    /**
     * Arguments whose class name is listed here are dropped by filterLoggableArguments.
     */
    private static List<String> blackClassNames = new ArrayList<>(3);

    static {
        blackClassNames.add("kd.bos.form.events.LoadCustomControlMetasArgs");
        blackClassNames.add("kd.bos.form.events.LoadWaterMarkInfoEventArgs");
        blackClassNames.add("kd.bos.form.events.PreOpenFormEventArgs");
    }

    public PluginScriptProxy(String scriptPath, Function<String, KingScriptEngine> autoDebugEngineCreator) {
        super(scriptPath, autoDebugEngineCreator);
    }

    @Override
    protected ScriptValue getHostObject() {
        try {
            return engine.getBindings().getExport().getMember(
                    SCRIPT_PLUGIN_EXPORT_NAME
            );
        } catch (Throwable e) {
            // The error message carries the script path, then the export's member keys, or the
            // export itself if reading the keys also fails.
            String msg = e.getMessage() + ", " + scriptPath;
            try {
                Set<String> memberKeys = engine.getBindings().getExport().getMemberKeys();
                msg += " export memberKeys: " + memberKeys;
            } catch (Throwable e2) {
                msg += " export ScriptValue: " + engine.getBindings().getExport();
            }
            logger.error(msg);
            throw new ScriptException(msg, e);
        }
    }

    @Override
    protected Object call(String name, Object[] args) throws Throwable {
        if (engine != null) {
            // Both enter and the matching leave in finally are guarded by the same null check, so
            // they stay paired.
            engine.enter();
        }
        try {
            switch (name) {
                case "hashCode":
                    // Only the zero-argument form is handled here; with arguments the switch
                    // breaks and the call goes to doCall.
                    if (args == null || args.length == 0) {
                        return Objects.hashCode(hostObject);
                    }
                    break;
                case "toString":
                    if (args == null || args.length == 0) {
                        return hostObject.toString();
                    }
                    break;
                case "getPluginName":
                    if (args == null || args.length == 0) {
                        // The script path wins; only without it is the host object's Java class
                        // name resolved.
                        return null == scriptPath ? getPluginName() : scriptPath;
                    }
                    break;

                // These three names share one path: forward to the script, then try to close the
                // engine.
                case "destroy":
                case "destory":
                case "onReturnOperation":

                    //释放插件不需要重新实例化引擎。
                    if (!isEngineClosed()) {
                        doCall(name, args);
                        destroy();
                    }
                    return null;
                // Unlike destroy, pageRelease closes the engine without checking the per-thread
                // invoke count.
                case "pageRelease":


                    //释放插件不需要重新实例化引擎。
                    if (!isEngineClosed()) {
                        doCall(name, args);
                        onPageRelease();
                    }


                    return null;
                default:
            }

            return doCall(name, args);
        } catch (Throwable e) {
            if ("registerListener".equals(name)) {
                // registerListener里会调用此方法，这里绕过他。
                return null;
            }

            // 引擎已关闭时忽略异常。
            if (null == engine) {
                return null;
            }

            logger.error(getClass().getSimpleName() + " call " + name + " error.", e);
            throw e;
        } finally {
            if (engine != null) {
                engine.leave();
            }
        }
    }

    private Object[] filterLoggableArguments(Object[] args) {
        if (args == null || args.length == 0) {
            return args;
        }

        // Order is kept; for example, args [a PreOpenFormEventArgs, "x"] yield ["x"].
        List<Object> allowLoggerArgs = new ArrayList<>(args.length);
        for (Object arg : args) {
            if (!blackClassNames.contains(arg.getClass().getName())) {
                allowLoggerArgs.add(arg);
            }
        }

        return allowLoggerArgs.toArray();
    }

    private void destroy() {
        // 当前线程仍有调用在进行时不关闭引擎
        Object cnt = ThreadTruck.get(TH_INVOKE_COUNT);
        // A missing or non-Integer count, or zero, lets the close proceed.
        if ((cnt instanceof Integer) && ((Integer) cnt) > 0) {
            return;
        }

        callCloseEngine();
    }

    private void onPageRelease() {
        callCloseEngine();
    }

    private void callCloseEngine() {
        if (!isEngineClosed()) {
            // 对象置空，Engine所有对象引用全部被删除。
            hostObject = null;

            closeEngine();
        }
    }

    private String getPluginName() {
        return getHostObject().asJavaObject().getClass().getName();
    }

}
