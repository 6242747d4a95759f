/*
 * Exposes any Java object to scripts through reflection on its public instance methods, resolving
 * names on every access without caching. A property read tries a zero-argument getX, then isX,
 * then falls back to a callable for a method named key. A write goes to a one-argument setX.
 * Invocation failures are recorded and rethrown as a runtime ScriptException.
 */
package kd.sdk.kingscript.types.wrapper;

import java.beans.Introspector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kd.sdk.kingscript.exception.InternalExceptionCat;
import kd.sdk.kingscript.exception.ScriptException;

import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.proxy.ProxyArray;
import org.graalvm.polyglot.proxy.ProxyExecutable;
import org.graalvm.polyglot.proxy.ProxyObject;

/**
 * 以脚本对象的形式动态访问Java对象：getXxx/isXxx读取为属性xxx，setXxx写入，公共方法按名称调用
 */
public final class DynamicScriptProxyWrapper implements ScriptObjectWrapper, ProxyObject {
    private final Object object;

    private DynamicScriptProxyWrapper(Object object) {
        this.object = object;
    }

    public static DynamicScriptProxyWrapper wrap(Object object) {
        // An already-wrapped object is returned as is, so wrappers never nest.
        return object instanceof DynamicScriptProxyWrapper ? (DynamicScriptProxyWrapper) object : new DynamicScriptProxyWrapper(object);
    }

    @Override
    public Object unwrap() {
        return object;
    }

    private List<Method> methods(String name, int paramCount) {
        List<Method> list = new ArrayList<>();
        // getMethods includes inherited public methods, so overloads from supertypes appear too. A
        // paramCount of -1 matches any arity.
        for (Method m : object.getClass().getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) && m.getName().equals(name) && (paramCount < 0 || m.getParameterCount() == paramCount)) {
                list.add(m);
            }
        }
        return list;
    }

    private static String capitalize(String key) {
        // key must be non-empty, since charAt(0) throws on an empty string.
        return Character.toUpperCase(key.charAt(0)) + key.substring(1);
    }

    private Object invoke(Method method, Object... args) {
        try {
            return method.invoke(object, args);
        } catch (Exception e) {
            // 记录原始异常，脚本改抛其它异常时ScriptException.wrap仍取出它
            InternalExceptionCat.record(e instanceof InvocationTargetException ? e.getCause() : e);
            throw ScriptException.asRuntime(e);
        }
    }

    @Override
    public Object getMember(String key) {
        for (String getter : new String[]{"get" + capitalize(key), "is" + capitalize(key)}) {
            List<Method> list = methods(getter, 0);
            if (!list.isEmpty()) {
                // When several getters match, the first in getMethods order wins, and that order
                // is not specified.
                return invoke(list.get(0));
            }
        }
        if (methods(key, -1).isEmpty()) {
            return null;
        }
        return (ProxyExecutable) args -> {
            // Overloads are chosen by argument count only. The first method with a matching count
            // wins, and its parameter types drive conversion of each argument: for example, foo(1,
            // 2) calls the first two-parameter foo.
            for (Method m : methods(key, args.length)) {
                Object[] javaArgs = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    javaArgs[i] = args[i].as(m.getParameterTypes()[i]);
                }
                return invoke(m, javaArgs);
            }
            throw new ScriptException("No method " + key + " with " + args.length + " arguments in " + object.getClass().getName());
        };
    }

    @Override
    public Object getMemberKeys() {
        Set<String> keys = new LinkedHashSet<>();
        for (Method m : object.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = m.getName();
            if (m.getParameterCount() == 0 && name.length() > 3 && name.startsWith("get")) {
                // getName becomes name, and getURL stays URL under decapitalize. Getter-named
                // methods that take parameters, and the bare names get and is, fall through to
                // their full name.
                keys.add(Introspector.decapitalize(name.substring(3)));
            } else if (m.getParameterCount() == 0 && name.length() > 2 && name.startsWith("is")) {
                keys.add(Introspector.decapitalize(name.substring(2)));
            } else {
                // The LinkedHashSet keeps first-seen order and drops the duplicate names of
                // overloads.
                keys.add(name);
            }
        }
        return ProxyArray.fromArray(keys.toArray());
    }

    @Override
    public boolean hasMember(String key) {
        // Mirrors the lookups in getMember, so this is true exactly when getMember would not
        // return null.
        return !methods("get" + capitalize(key), 0).isEmpty() || !methods("is" + capitalize(key), 0).isEmpty()
                || !methods(key, -1).isEmpty();
    }

    @Override
    public void putMember(String key, Value value) {
        List<Method> setters = methods("set" + capitalize(key), 1);
        if (setters.isEmpty()) {
            throw new UnsupportedOperationException("No setter for " + key + " in " + object.getClass().getName());
        }
        // With overloaded setters, the first one found is used, and the value is converted to its
        // parameter type.
        Method setter = setters.get(0);
        invoke(setter, value.as(setter.getParameterTypes()[0]));
    }
}
