/*
 * Adapts a GraalVM polyglot Value to ScriptValue. It wraps each returned member in a new adapter
 * and delegates Java conversion to TypeConvertInterceptor.
 */
package kd.sdk.kingscript.types;

import java.util.Set;

import kd.sdk.kingscript.types.convert.TypeConvertInterceptor;

import org.graalvm.polyglot.Value;

public final class ScriptValueImpl implements ScriptValue {
    private final Value jsValue;

    public ScriptValueImpl(Value jsValue) {
        this.jsValue = jsValue;
    }

    public Value getJsValue() {
        return jsValue;
    }

    @Override
    public ScriptValue getMember(String name) {
        Value member = jsValue.getMember(name);
        // A missing member yields null rather than a wrapper around nothing.
        return member == null ? null : new ScriptValueImpl(member);
    }

    @Override
    public Set<String> getMemberKeys() {
        return jsValue.getMemberKeys();
    }

    @Override
    public Object asJavaObject() {
        return TypeConvertInterceptor.hook_unwrap(jsValue);
    }

    @Override
    public String toString() {
        return jsValue.toString();
    }
}
