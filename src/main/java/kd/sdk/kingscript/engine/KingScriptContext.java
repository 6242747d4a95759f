/*
 * Pairs an engine's polyglot Context with the host language service read out of the GraalVM engine
 * internals, and adds a concurrent map of runtime attributes. get returns the context of the
 * engine entered on the current thread.
 */
package kd.sdk.kingscript.engine;

import com.oracle.truffle.host.HostLanguageService;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.sdk.kingscript.exception.ScriptException;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;

/**
 * 引擎的运行上下文：polyglot Context、宿主语言服务及运行期属性
 */
public final class KingScriptContext {
    private final Context context;
    private final HostLanguageService hostLanguageService;
    /**
     * ConcurrentHashMap rejects null keys and values, so setRuntimeAttr with a null value throws;
     * use removeRuntimeAttr instead.
     */
    private final Map<String, Object> runtimeAttrs = new ConcurrentHashMap<>();

    KingScriptContext(Context context) {
        this.context = context;
        try {
            // polyglot Engine 的实现对象持有宿主语言服务
            Field receiver = Engine.class.getDeclaredField("receiver");
            receiver.setAccessible(true);
            Object engineImpl = receiver.get(context.getEngine());
            Field host = engineImpl.getClass().getDeclaredField("host");
            host.setAccessible(true);
            this.hostLanguageService = (HostLanguageService) host.get(engineImpl);
        } catch (ReflectiveOperationException e) {
            throw new ScriptException(e);
        }
    }

    /**
     * 当前线程进入的引擎的上下文，无则为null
     */
    public static KingScriptContext get() {
        KingScriptEngineImpl engine = KingScriptEngineImpl.getCurrentEngineImpl();
        return engine == null ? null : engine.getKingScriptContext();
    }

    public Context getContext() {
        return context;
    }

    public HostLanguageService getHostLanguageService() {
        return hostLanguageService;
    }

    public Object getRuntimeAttr(String key) {
        return runtimeAttrs.get(key);
    }

    public void setRuntimeAttr(String key, Object value) {
        runtimeAttrs.put(key, value);
    }

    public void removeRuntimeAttr(String key) {
        runtimeAttrs.remove(key);
    }
}
