/*
 * Prepares the global scope of a Graal JS realm for scripts and provides helpers that define data
 * properties on it. setupInterop binds NULL to undefined, exposes the Java object as the constant
 * $ and adds a packages member to it. It then deletes each string-keyed global that
 * GlobalNamesConf does not allow and leaves symbol-keyed globals alone. The put helpers differ
 * only in their target object and attribute set.
 */
package kd.sdk.kingscript.global;

import com.oracle.truffle.api.object.DynamicObject;
import com.oracle.truffle.api.object.Property;
import com.oracle.truffle.js.lang.JavaScriptLanguage;
import com.oracle.truffle.js.runtime.JSRealm;
import com.oracle.truffle.js.runtime.JSRuntime;
import com.oracle.truffle.js.runtime.Symbol;
import com.oracle.truffle.js.runtime.objects.JSAttributes;
import com.oracle.truffle.js.runtime.objects.JSObject;
import com.oracle.truffle.js.runtime.objects.JSObjectUtil;
import com.oracle.truffle.js.runtime.objects.Undefined;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kd.sdk.kingscript.engine.ScriptOptions;

/**
 *
 * JS对象全局作用域
 */
public class GlobalObject {

    /**
     * A fixed set of five names, wrapped read-only so callers of getGlobalMembers cannot change
     * it.
     */
    private static final Set<String> globalMembers;

    static {

        Set<String> set = new HashSet<>();
        set.add("Long");
        set.add("Date");
        set.add("BigDecimal");
        set.add("Super");
        set.add("newArray");

        globalMembers = Collections.unmodifiableSet(set);
    }

    public static Set<String> getGlobalMembers() {
        return globalMembers;
    }

    public static void setupInterop(JSRealm realm, ScriptOptions options) {
        DynamicObject globalObject = realm.getGlobalObject();

        putGlobalConstProperty("NULL", Undefined.instance, realm);
        DynamicObject kingscriptObject = (DynamicObject) globalObject.get("Java");
        putGlobalConstProperty("$", kingscriptObject, realm);
        // Packages is read before the sweep below, so its value is captured even if that global
        // name is deleted later. The entries just added go through the same whitelist check.
        putConstProperty(kingscriptObject, "packages", JSObject.get(globalObject, "Packages"), realm);

        // remove all non-whitelisted variables
        for (Property property : globalObject.getShape().getPropertyList()) {
            Object key = property.getKey();
            if (key instanceof Symbol || GlobalNamesConf.allow(String.valueOf(key))) {
                continue;
            }
            JSObject.delete(globalObject, key);
        }
    }

    public static void putGlobalProperty(Object key, Object value, JSRealm realm) {
        putProperty(realm.getGlobalObject(), key, value, realm);
    }

    public static void putGlobalConstProperty(Object key, Object value, JSRealm realm) {
        putConstProperty(realm.getGlobalObject(), key, value, realm);
    }

    public static void putProperty(DynamicObject jsObject, Object key, Object value, JSRealm realm) {
        // The property is hidden from enumeration but lacks the non-writable and non-configurable
        // flags that putConstProperty sets.
        JSObjectUtil.putDataProperty(realm.getContext(), jsObject, key, value, JSAttributes.getDefaultNotEnumerable());
    }

    public static void putConstProperty(DynamicObject jsObject, Object key, Object value, JSRealm realm) {
        // The property is non-writable and non-configurable, so a script can neither reassign nor
        // delete it, and it is not enumerable.
        JSObjectUtil.putDataProperty(realm.getContext(), jsObject, key, value, JSAttributes.notConfigurableNotEnumerableNotWritable());
    }


    public static void setSealed(DynamicObject jsObject, boolean sealed) {
        assert JSRuntime.isObject(jsObject);
        JSObject.setIntegrityLevel(jsObject, sealed);
    }

    public static void putConstPropertyEnumerable(Object key, Object value) {
        // Unlike the other helpers, this one takes the realm from the current context and makes
        // the property enumerable, so it appears when the global object's keys are listed.
        JSRealm realm = JavaScriptLanguage.getCurrentJSRealm();
        JSObjectUtil.putDataProperty(realm.getContext(), realm.getGlobalObject(), key, value, JSAttributes.notConfigurableEnumerableNotWritable());
    }
}
