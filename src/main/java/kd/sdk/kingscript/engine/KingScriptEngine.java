package kd.sdk.kingscript.engine;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import kd.sdk.kingscript.engine.bindings.ScriptBindings;
import kd.sdk.kingscript.listener.EngineListener;

/**
 * Script engine handle; calls that touch script values belong between enter() and leave(), and
 * close() ends the engine for good.
 */
public interface KingScriptEngine extends AutoCloseable {
    /**
     * 进入脚本引擎
     */
    void enter();

    /**
     * 注意：离开引擎后，代码中的所有ProxyXxx类或者具体的脚本值，如：JsType，JsEngine等等都无法使用；
     */
    void leave();

    static KingScriptEngine create() {
        return KingScriptEngineImpl.create();
    }

    static KingScriptEngine create(ScriptInitializer initializer) {
        return KingScriptEngineImpl.create(initializer);
    }

    /**
     * Returns null when no engine has been entered on this thread; otherwise the outermost
     * wrapper, not the raw implementation.
     */
    static KingScriptEngine getCurrent() {
        KingScriptEngineImpl impl = KingScriptEngineImpl.getCurrentEngineImpl();
        return impl == null ? null : impl.getTopWrapper();
    }


    ScriptBindings getBindings();

    /**
     * 同步执行脚本代码
     * @param js 脚本代码
     * @return 脚本执行结果
     */
    String load(String js);


    /**
     * Unlike load, the argument here is a version, and the result comes back as a JSON object
     * rather than a string.
     */
    JSONObject loadWithVersion(String version);

    /**
     * 将ts码物理转译成js码
     * @param ts ts码
     * @return 物理转译后的js码
     */
    String ts2js(String ts);

    /**
     * 同步执行物理转译后的js码
     * @param js physically translated js code
     * @return JS execution result
     */
    Object evalJavaScript(String js);

    /**
     * 同步执行脚本代码
     * @param expression 脚本代码
     * @return 脚本执行结果
     */
    Object eval(String expression);

    /**
     * 同步执行脚本代码
     * @param script 脚本代码绝对路径
     * @return 脚本执行结果
     */
    Object evalPath(String script);

    /**
     * 模拟JS的require函数，同步执行脚本文件内容
     * @param fileName js文件名
     * @return 脚本执行结果
     */
    Object evalLib(String fileName);


    /**
     * 枚举存在的类型定义文件的内容
     * @param moduleNames 指定的模块名数组，可以为空或null
     * @return 指定模块的类型定义文件内容
     */
    Map<String, List<String>> listModuleTypes(String... moduleNames);

    /**
     * 枚举存在的模块定义文件的内容
     * @param moduleNames 指定的模块名数组，可以为空或null
     * @return 指定模块的模块定义文件内容
     */
    ModuleExports listModuleExports(String... moduleNames);

    /**
     * 为当前引擎添加监听器
     * @param listener 监听器
     */
    void addListener(EngineListener listener);

    /**
     * 为当前引擎移除监听器
     * @param listener 监听器
     */
    void removeListener(EngineListener listener);

    /**
     * 列出当前引擎下的所有监听器
     * @return listeners
     */
    List<EngineListener> getListeners();

    /**
     * Once this is true, further evaluation on this engine is not expected to work.
     */
    boolean isClosed();

    /**
     * The debug URL is only meaningful when this returns true.
     */
    boolean isDebuggable();

    String getDebugUrl();

    @Override
    void close();

    <T> T unwrap(Class<T> iface);
}
