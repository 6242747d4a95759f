package kd.sdk.kingscript.host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.Function;

import kd.bos.thread.ThreadTruck;
import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.log.Logs;
import kd.sdk.kingscript.types.ScriptValue;
import kd.sdk.kingscript.types.ScriptValueImpl;
import kd.sdk.kingscript.types.Types;

import org.apache.commons.lang3.ClassUtils;
import org.graalvm.polyglot.Value;
import org.slf4j.Logger;

/**
 * 脚本代理：Java接口的调用转发给脚本导出的对象
 */
public abstract class ScriptProxy implements InvocationHandler {
    private static final String TH_INVOKE_COUNT = "thInvokeCount";
    // 当前线程正在代理的接口方法的返回类型
    private static final ThreadLocal<Class<?>> RETURN_TYPE = new ThreadLocal<>();

    protected final Logger logger = Logs.getLogger();
    protected final String scriptPath;
    protected KingScriptEngine engine;
    protected ScriptValue hostObject;

    /**
     * @param scriptPath             脚本路径
     * @param autoDebugEngineCreator 按脚本路径创建引擎（如调试引擎），为null或返回null时创建默认引擎
     */
    protected ScriptProxy(String scriptPath, Function<String, KingScriptEngine> autoDebugEngineCreator) {
        this.scriptPath = scriptPath;
        KingScriptEngine created = autoDebugEngineCreator == null ? null : autoDebugEngineCreator.apply(scriptPath);
        this.engine = created == null ? KingScriptEngine.create() : created;
        engine.enter();
        try {
            engine.evalPath(scriptPath);
            this.hostObject = getHostObject();
        } finally {
            engine.leave();
        }
    }

    /**
     * 创建代理：实现脚本对象对应Java类的全部接口
     */
    @SuppressWarnings("unchecked")
    public <T> T newProxyInstance() {
        engine.enter();
        try {
            Class<?> cls = hostObject.asJavaObject().getClass();
            return (T) Proxy.newProxyInstance(cls.getClassLoader(), InterfacesCache.getAllInterfaces(cls), this);
        } finally {
            engine.leave();
        }
    }

    protected abstract ScriptValue getHostObject();

    protected abstract Object call(String name, Object[] args) throws Throwable;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> type = method.getReturnType();
        Class<?> previous = RETURN_TYPE.get();
        RETURN_TYPE.set(type);
        Object ret;
        try {
            ret = call(method.getName(), args);
        } finally {
            RETURN_TYPE.set(previous);
        }
        // 脚本的数值按方法的返回类型转换
        if (ret instanceof Number && type != Object.class && type != Number.class && !type.isInstance(ret)) {
            Number n = (Number) ret;
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            } else if (type == long.class || type == Long.class) {
                return n.longValue();
            } else if (type == double.class || type == Double.class) {
                return n.doubleValue();
            } else if (type == float.class || type == Float.class) {
                return n.floatValue();
            }
        }
        return ret;
    }

    /**
     * 调用脚本对象的方法，参数与结果在Java与脚本之间转换；引擎已关闭时返回null
     */
    protected Object doCall(String name, Object[] args) {
        if (hostObject == null || isEngineClosed()) {
            return null;
        }
        Object cnt = ThreadTruck.get(TH_INVOKE_COUNT);
        int count = cnt instanceof Integer ? (Integer) cnt : 0;
        ThreadTruck.put(TH_INVOKE_COUNT, count + 1);
        try {
            Object[] jsArgs = new Object[args == null ? 0 : args.length];
            for (int i = 0; i < jsArgs.length; i++) {
                jsArgs[i] = Types.java2js(args[i]);
            }
            Value target = ((ScriptValueImpl) hostObject).getJsValue();
            if (!target.canInvokeMember(name)) {
                return null;
            }
            Value ret = target.invokeMember(name, jsArgs);
            Object value = Types.js2java(ret);
            // 数组等脚本值按接口方法的返回类型转换，数值在invoke中转换
            Class<?> type = RETURN_TYPE.get();
            if (type != null && type != void.class && value != null && !(value instanceof Number)
                    && !ClassUtils.primitiveToWrapper(type).isInstance(value)) {
                return ret.as(type);
            }
            return value;
        } finally {
            ThreadTruck.put(TH_INVOKE_COUNT, count);
        }
    }

    protected boolean isEngineClosed() {
        return engine == null || engine.isClosed();
    }

    protected void closeEngine() {
        if (engine != null) {
            engine.close();
            engine = null;
        }
    }
}
