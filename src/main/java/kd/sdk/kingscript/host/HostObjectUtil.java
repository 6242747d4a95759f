/*
 * Unwraps script values into Java objects and extracts data from them: public fields by
 * reflection, Number types outside java.lang as plain numbers, and the script behind a plugin
 * proxy. Each method first unwraps its input through Types.js2java and returns null in the usual
 * no-match cases.
 */
package kd.sdk.kingscript.host;

import com.oracle.truffle.js.runtime.SafeInteger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAccumulator;
import java.util.concurrent.atomic.LongAdder;

import kd.sdk.kingscript.types.ScriptValue;
import kd.sdk.kingscript.types.Types;

public class HostObjectUtil {

    /**
     * A Class input reads a public static field, and any other object reads a public instance
     * field, inherited ones included. Any failure, such as a missing field, returns null, which
     * callers cannot tell apart from a field that holds null.
     */
    public static Object getObjectProperty(Object scriptObject, String property) {
        Object javaObject = Types.js2java(scriptObject);
        if (javaObject == null) {
            return null;
        }
        try {
            if (javaObject instanceof Class) {
                Class<?> cls = (Class<?>) javaObject;
                Field field = cls.getField(property);
                return field.get(null);
            } else {
                Field field = javaObject.getClass().getField(property);
                return field.get(javaObject);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object tryToNumber(Object scriptObject) {
        Object object = Types.js2java(scriptObject);
        // Only Number types outside java.lang qualify, so an Integer, a Double or any non-number
        // yields null.
        if (object instanceof java.lang.Number && !object.getClass().getPackage().getName().equals("java.lang")) {
            if (object instanceof BigDecimal) {
                return ((BigDecimal) object).doubleValue();
            } else if (object instanceof BigInteger) {
                // longValueExact throws ArithmeticException once the value leaves the long range,
                // for example at 2 to the 64th.
                return ((BigInteger) object).longValueExact();
            } else if (object instanceof AtomicInteger) {
                return ((AtomicInteger) object).intValue();
            } else if (object instanceof AtomicLong
                    || object instanceof SafeInteger
                    || object instanceof LongAccumulator
                    || object instanceof LongAdder) {
                // For example, an AtomicLong holding 5 comes back as Long 5. Number types not
                // named above fall through to double.
                return ((Number) object).longValue();
            }
            return ((Number) object).doubleValue();
        }
        return null;
    }

    /**
     * 获取代理脚本对象对应的真实Java对象
     * 脚本面向流程表单插件接口编程，动态代理该接口，隐藏接口实现机制，暴露动态代理对象给流程引擎
     * 此方法反解出脚本对应的Java对象，用以构造脚本API
     *
     * @param proxy 动态代理的流程表单插件对象
     * @return java对象
     */
    public static <T> T getHostObject(Object proxy) {
        if (proxy == null) {
            return null;
        }
        // getInvocationHandler throws IllegalArgumentException when the argument is not a
        // java.lang.reflect.Proxy instance. Proxies with another handler type give null.
        InvocationHandler invocationHandler = Proxy.getInvocationHandler(proxy);
        if (invocationHandler instanceof PluginScriptProxy) {
            ScriptValue scriptValue = ((PluginScriptProxy) invocationHandler).getHostObject();
            if (scriptValue == null) {
                return null;
            }
            // This is an unchecked cast, so a type mismatch shows up as a ClassCastException where
            // the caller assigns the result.
            return (T) Types.js2java(scriptValue);
        }
        return null;
    }
}
