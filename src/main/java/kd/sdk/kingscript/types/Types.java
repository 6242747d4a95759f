/*
 * Converts values between host Java objects and the script engine. java2js runs the adapter hook
 * and then turns the result into a polyglot Value through the current thread's KingScriptContext.
 * js2java unwraps through the same interceptor, and __toJavaType maps a script constructor or a
 * Java class to a Class.
 */
package kd.sdk.kingscript.types;

import com.oracle.truffle.js.runtime.objects.Undefined;

import java.util.Map;

import kd.sdk.annotation.SdkScriptWrapper;
import kd.sdk.kingscript.engine.KingScriptContext;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.types.convert.TypeConvertInterceptor;
import kd.sdk.kingscript.types.wrapper.DynamicScriptProxyWrapper;

import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.proxy.Proxy;
import org.graalvm.polyglot.proxy.ProxyObject;

public class Types {

    public static final String HOST_SHARED_CONSTRUCTOR_METHOD_NAME = "sharedOf";

    /**
     * Any Proxy without the SdkScriptWrapper annotation counts. An annotated proxy counts only if
     * it is also a ProxyObject, and non-proxies never count.
     */
    public static boolean isProxyToGuestValue(Object hostValue) {
        if (hostValue instanceof Proxy) {
            SdkScriptWrapper wrapper = hostValue.getClass().getAnnotation(SdkScriptWrapper.class);
            if (wrapper != null) {
                return hostValue instanceof ProxyObject;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public static Value java2js(Object value) {
        // Values already in engine form are returned without conversion or a context check.
        if (value instanceof Value) {
            return (Value) value;
        } else if (value instanceof ScriptValueImpl) {
            return ((ScriptValueImpl) value).getJsValue();
        }
        // The hook runs before the context check, so registered adapters may replace the object
        // with a wrapper before it reaches the context.
        value = TypeConvertInterceptor.hook_wrap(value);
        KingScriptContext ctx = KingScriptContext.get();
        if (ctx == null) {
            throw new ScriptException("java2js operation must be within the engine's enter leave range. (There is no engine information for the current thread context)");
        }
        return ctx.getContext().asValue(value);
    }

    public static DynamicScriptProxyWrapper java2js_as_dynamic(Object object) {
        return DynamicScriptProxyWrapper.wrap(object);
    }

    /**
     * Unchecked cast: the expected type is not verified here, so a mismatch only surfaces where
     * the caller assigns the result.
     */
    public static <T> T js2java(Object value) {
        return (T) TypeConvertInterceptor.hook_unwrap(value);
    }

    public static Class<?> __toJavaType(Object type) {
        // Both Java null and the script undefined value are rejected.
        if (type == null || type == Undefined.instance) {
            throw new ScriptException("type can not be null");
        }

        if (type.getClass().getName().equals("com.oracle.truffle.polyglot.PolyglotMapAndFunction")) {
            // from js, only String, Number, Integer and Boolean are mapped; anything else becomes Object
            String name = (String) ((Map<?, ?>) type).get("name");
            switch (name) {
                case "Object":
                default:
                    return Object.class;
                case "String":
                    return String.class;
                case "Number":
                    return Double.class;
                case "Integer":
                    return Integer.class;
                case "Boolean":
                    return Boolean.class;
            }
        } else {
            // Any other argument is taken to already be a Class.
            return (Class<?>) type;
        }
    }
}
