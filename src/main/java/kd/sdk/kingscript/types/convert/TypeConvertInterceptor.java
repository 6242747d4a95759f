/*
 * Central hooks for moving objects into and out of script values. Outbound, hook_wrap finds an
 * adapter for the object's class and converts the object into a wrapper. The lookup tries the
 * exact class, then a nested or generated class's parent or sole interface, then the most specific
 * registered interface that accepts subtypes, and caches every outcome in wrapItemMap, including
 * many misses. Inbound, hook_unwrap peels Values, ScriptValues, wrappers and host proxies or host
 * objects back to plain Java objects, reading a Value's receiver through reflection. The adapter
 * tables are filled once in the static initializer.
 */
package kd.sdk.kingscript.types.convert;

import com.oracle.truffle.api.interop.TruffleObject;
import com.oracle.truffle.host.HostLanguageService;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import kd.sdk.kingscript.engine.KingScriptContext;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.mixture.Mixture;
import kd.sdk.kingscript.types.ScriptValue;
import kd.sdk.kingscript.types.adapter.TypeAdapters;
import kd.sdk.kingscript.types.adapter.config.TypeAdapterConfigItem;
import kd.sdk.kingscript.types.wrapper.ScriptObjectWrapper;

import org.graalvm.polyglot.Value;

public final class TypeConvertInterceptor {

    /**
     * Sentinel cached for classes that have no adapter, so a repeated miss returns null without
     * scanning again.
     */
    private static final TypeAdapterConfigItem EMPTY_ITEM = new TypeAdapterConfigItem<>(null, null, false, t -> null);
    private static final Map<Class, TypeAdapterConfigItem> wrapItemMap = new ConcurrentHashMap<>();
    /**
     * Registered classes scanned during the loose match; only interfaces in this list take part.
     */
    private static final List<Class> wrapClassList = new ArrayList<>();
    private static final Field valueReceiverField;
    private static List<TypeAdapterConfigItem> adapterConfigItems = new ArrayList<>();

    static {
        try {
            // The tables are filled before any lookup. A failure here or in the reflective setup
            // aborts class initialization with a ScriptException.
            TypeAdapters.setup(wrapItemMap, wrapClassList, adapterConfigItems);
            // The receiver field is declared on Value's superclass, so it is looked up there and
            // opened for the reflective reads in unwrapValue and getReceiver.
            valueReceiverField = Value.class.getSuperclass().getDeclaredField("receiver");
            valueReceiverField.setAccessible(true);
        } catch (Throwable e) {
            throw new ScriptException(e);
        }
    }

    public static List<TypeAdapterConfigItem> getAdapterConfigItems() {
        // Callers get a read-only view of the configured items.
        return Collections.unmodifiableList(adapterConfigItems);
    }


    public static Object hook_unwrap(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof Value) {
            return unwrapValue((Value) value);
        } else if (value instanceof ScriptValue) {
            return ((ScriptValue) value).asJavaObject();
        } else if (value instanceof ScriptObjectWrapper) {
            return ((ScriptObjectWrapper) value).unwrap();
        }

        Class<?> cls = value.getClass();
        // Arrays are unwrapped in place. Each element is unwrapped recursively and written back
        // only when the result fits the component type: a String[] keeps an element whose
        // unwrapped form is not a String, and a null result leaves the slot unchanged.
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                Object unwrap = hook_unwrap(Array.get(value, i));
                if (unwrap == null) {
                    continue;
                }
                if (componentType.isAssignableFrom(unwrap.getClass())) {
                    Array.set(value, i, unwrap);
                }
            }
        }
        // The array itself, or any other object, then goes through host-object unboxing.
        return unwrap_HostProxy_or_HostObject(value);
    }

    private static Object unwrapValue(Value value) {
        try {
            // Reads the object behind the Value directly instead of converting it through the
            // polyglot API.
            Object hostObj = valueReceiverField.get(value);
            hostObj = unwrap_HostProxy_or_HostObject(hostObj);
            // A result still in guest form is converted with as(Object.class) so it can be handed
            // back to scripts.
            if (hostObj instanceof TruffleObject) {
                // This value may be a com.oracle.truffle.js.runtime.objects.DynamicObject, it can be returned to JS for use
                hostObj = value.as(Object.class);
            }
            return hostObj;
        } catch (IllegalAccessException e) {
            throw new ScriptException(e);
        }
    }

    public static Object getReceiver(Value value) {
        try {
            // Returns the raw receiver with no unboxing.
            return valueReceiverField.get(value);
        } catch (IllegalAccessException e) {
            throw new ScriptException(e);
        }
    }

    public static Object unwrap_HostProxy_or_HostObject(Object obj) {
        KingScriptContext ctx = KingScriptContext.get();
        // Without a context on the current thread, the object is returned unchanged.
        if (ctx != null) {
            HostLanguageService hs = ctx.getHostLanguageService();
            if (hs.isHostProxy(obj)) {
                // A host proxy is replaced only when it boxes a ScriptObjectWrapper; any other
                // proxy is returned as is.
                Object unwrapObj = hs.unboxProxyObject(obj);
                if (unwrapObj instanceof ScriptObjectWrapper) {
                    return ((ScriptObjectWrapper) unwrapObj).unwrap();
                }
            } else {
                // Host objects are unboxed first, so a wrapper inside a host object is also
                // unwrapped.
                if (hs.isHostObject(obj)) {
                    obj = hs.unboxHostObject(obj);
                }
                if (obj instanceof ScriptObjectWrapper) {
                    obj = ((ScriptObjectWrapper) obj).unwrap();
                }
            }
        }
        return obj;
    }

    public static Object hook_wrap(Object obj) {
        // Already-wrapped objects and Mixture instances pass through, which prevents double
        // wrapping.
        if (obj instanceof ScriptObjectWrapper
                || obj instanceof Mixture) {
            return obj;
        } else if (obj == null) {
            return null;
        }

        //wrap as
        TypeAdapterConfigItem item = getTypeAdapterConfigItem(obj.getClass());
        if (item != null) {
            obj = item.getConverter().apply(obj);
            // The converter must produce a wrapper or a TruffleObject; any other result raises an
            // error instead of being passed on.
            if (!(obj instanceof ScriptObjectWrapper || obj instanceof TruffleObject)) {
                throw new ScriptException("Wrap as type error: " + obj + " should implement one of ScriptObjectWrapper or TruffleObject.");
            }
        }
        return obj;
    }


    private static TypeAdapterConfigItem getTypeAdapterConfigItem(Class cls) {
        // Classes whose type name ends in $$Adapter never get an adapter and are not cached.
        if (cls.getTypeName().endsWith("$$Adapter")) {
            return null;
        }

        TypeAdapterConfigItem item = wrapItemMap.get(cls);

        if (item == null) {
            String name = cls.getName();
            // dynamic proxy class (an interface has no superclass to fall back on)
            if (name.contains("$") && !cls.isInterface()) {
                Class realCls = cls.getSuperclass();
                if (realCls == Object.class) {
                    Class[] interfaces = cls.getInterfaces();
                    if (interfaces.length == 1) {
                        realCls = interfaces[0];
                    }
                }
                item = getTypeAdapterConfigItem(realCls);
                if (item != null) {
                    wrapItemMap.put(cls, item);
                }
            }
        }

        if (item != null) {
            // A cached EMPTY_ITEM means a known miss.
            return item == EMPTY_ITEM ? null : item;
        }

        //Loose type match, match the value after confirmation
        Map<Class, TypeAdapterConfigItem> assignableMap = null;
        for (Class assignableCls : wrapClassList) {
            // Only interfaces the class implements are considered here. Registered non-interface
            // classes are matched only through the map lookups above.
            if (assignableCls.isInterface() &&
                    assignableCls.isAssignableFrom(cls)) {
                item = wrapItemMap.get(assignableCls);
                if (item == null) {
                    // An assignable interface with no entry of its own is marked as a miss.
                    wrapItemMap.put(assignableCls, EMPTY_ITEM);
                } else if (item != EMPTY_ITEM && item.isIncludeSubTypes()) {
                    if (assignableMap == null) {
                        assignableMap = new HashMap<>();
                    }
                    assignableMap.put(assignableCls, item);
                }
            }
        }


        if (assignableMap != null) {
            if (assignableMap.size() == 1) {
                item = assignableMap.values().iterator().next();
                wrapItemMap.put(cls, item);
                return item;
            }
            // Multiple package matches
            List<Class> assignableClsList = new ArrayList<>(assignableMap.keySet());
            int N = assignableClsList.size();
            // Drops every candidate that is a supertype of another, keeping the most specific. For
            // example, with [A, B, C] where B extends A and C is unrelated, A is nulled at i=0,
            // leaving B and C.
            for (int i = 0; i < N - 1; i++) {
                Class cls1 = assignableClsList.get(i);
                if (cls1 == null) {
                    continue;
                }
                for (int j = i + 1; j < N; j++) {
                    Class cls2 = assignableClsList.get(j);
                    if (cls2 == null) {
                        continue;
                    }
                    if (cls1.isAssignableFrom(cls2)) {
                        assignableClsList.set(i, null);
                        break;
                    } else if (cls2.isAssignableFrom(cls1)) {
                        assignableClsList.set(j, null);
                    }
                }
            }

            Set<Class> assignableClsSet = new HashSet<>(N);
            for (Class assignableCls : assignableClsList) {
                if (assignableCls != null) {
                    assignableClsSet.add(assignableCls);
                }
            }

            // A single survivor is cached and returned. With B and C from the example above, two
            // remain and the lookup fails.
            if (assignableClsSet.size() == 1) {
                item = assignableMap.get(assignableClsSet.iterator().next());
                wrapItemMap.put(cls, item);
                return item;
            }

            throw new ScriptException(
                    cls.getName()
                            + " exists multiple encapsulation possibilities，"
                            + "and it is necessary to clarify the definition of its wrapper, which is the same as the classes of the wrapper: "
                            + assignableClsSet.stream().map(Class::getName).collect(Collectors.toList()));
        }

        // No candidate was found, so the class is cached as a miss.
        wrapItemMap.put(cls, EMPTY_ITEM);
        return null;
    }

}
