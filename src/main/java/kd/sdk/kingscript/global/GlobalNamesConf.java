package kd.sdk.kingscript.global;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 全局变量白名单：ECMAScript标准全局对象、console、NULL、$ 及引擎定义的全局成员
 */
public final class GlobalNamesConf {
    private static final Set<String> names = new HashSet<>(Arrays.asList(
            "NULL", "$", "globalThis", "Infinity", "NaN", "undefined", "eval", "isFinite", "isNaN",
            "parseFloat", "parseInt", "decodeURI", "decodeURIComponent", "encodeURI", "encodeURIComponent",
            "escape", "unescape", "AggregateError", "Array", "ArrayBuffer", "Atomics", "BigInt", "BigInt64Array",
            "BigUint64Array", "Boolean", "DataView", "Date", "Error", "EvalError", "FinalizationRegistry",
            "Float32Array", "Float64Array", "Function", "Int8Array", "Int16Array", "Int32Array", "JSON", "Map",
            "Math", "Number", "Object", "Promise", "Proxy", "RangeError", "ReferenceError", "Reflect", "RegExp",
            "Set", "SharedArrayBuffer", "String", "Symbol", "SyntaxError", "TypeError", "Uint8Array",
            "Uint8ClampedArray", "Uint16Array", "Uint32Array", "URIError", "WeakMap", "WeakRef", "WeakSet",
            "console"));

    public static boolean allow(String name) {
        return names.contains(name) || GlobalObject.getGlobalMembers().contains(name);
    }
}
