package kd.sdk.kingscript.engine;

import com.alibaba.fastjson.JSONObject;
import com.oracle.truffle.js.lang.JavaScriptLanguage;
import com.oracle.truffle.js.runtime.JSRealm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kd.sdk.kingscript.debug.client.DebugClient;
import kd.sdk.kingscript.engine.bindings.ScriptBindings;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.global.GlobalObject;
import kd.sdk.kingscript.lib.JarLibModuleLoader;
import kd.sdk.kingscript.lib.LibFileSystem;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.ScriptInfo;
import kd.sdk.kingscript.lib.store.ScriptFileStore;
import kd.sdk.kingscript.lib.store.ScriptMixedStore;
import kd.sdk.kingscript.listener.EngineListener;
import kd.sdk.kingscript.log.Logs;
import kd.sdk.kingscript.security.IgnoreSecurityCheck;
import kd.sdk.kingscript.transpiler.BabelTranspilers;
import kd.sdk.kingscript.transpiler.TransResult;
import kd.sdk.kingscript.types.ScriptValueImpl;
import kd.sdk.kingscript.types.convert.TypeConvertInterceptor;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.proxy.ProxyExecutable;

/**
 * 脚本引擎实现：每个引擎一个polyglot Context，模块经LibFileSystem读取
 */
public final class KingScriptEngineImpl implements KingScriptEngine {
    private static final ThreadLocal<Deque<KingScriptEngineImpl>> enteredEngines = ThreadLocal.withInitial(ArrayDeque::new);
    private static final AtomicInteger evalSeq = new AtomicInteger();
    private static volatile Engine sharedEngine;

    public static KingScriptEngineImpl create() {
        return create(null);
    }

    public static KingScriptEngineImpl create(ScriptInitializer initializer) {
        ScriptOptions options = new ScriptOptions();
        if (initializer != null) {
            initializer.initialize(options);
        }
        return new KingScriptEngineImpl(options);
    }

    /**
     * 当前线程进入的引擎，无则为null
     */
    public static KingScriptEngineImpl getCurrentEngineImpl() {
        return enteredEngines.get().peek();
    }

    private static Engine getSharedEngine() {
        if (sharedEngine == null) {
            synchronized (KingScriptEngineImpl.class) {
                if (sharedEngine == null) {
                    sharedEngine = Engine.newBuilder().option("engine.WarnInterpreterOnly", "false").build();
                }
            }
        }
        return sharedEngine;
    }

    private final ScriptOptions options;
    private final LibFileSystem libFileSystem;
    private final KingScriptContext kingScriptContext;
    private final GlobalCache globalCache = new GlobalCache();
    private final ScriptBindings bindings = new ScriptBindings();
    private final List<EngineListener> listeners = new CopyOnWriteArrayList<>();
    // load过的脚本，按版本保存
    private final Map<String, ScriptInfo> loadedScripts = new ConcurrentHashMap<>();
    private final String debugId;
    private final String debugUrl;
    private volatile boolean closed;

    private KingScriptEngineImpl(ScriptOptions options) {
        this.options = options;
        List<LibModule> modules = new ArrayList<>(JarLibModuleLoader.loadJarModules());
        modules.addAll(options.getLibModules());
        this.libFileSystem = new LibFileSystem(this, ScriptMixedStore.wrap(
                options.getScriptStore() == null ? new ScriptFileStore() : options.getScriptStore()), modules);

        Context.Builder builder = ContextBuilder.createEngineContextBuilder(libFileSystem, options.getSecurityController());
        if (options.getDebugOptions().isEnabled()) {
            debugId = options.getDebugOptions().getDebugId() == null ? UUID.randomUUID().toString() : options.getDebugOptions().getDebugId();
            Engine.Builder engineBuilder = Engine.newBuilder().option("engine.WarnInterpreterOnly", "false");
            debugUrl = DebugClient.install(engineBuilder, debugId);
            builder.engine(engineBuilder.build());
        } else {
            debugId = null;
            debugUrl = null;
            builder.engine(getSharedEngine());
        }
        Context context = builder.build();
        this.kingScriptContext = new KingScriptContext(context);

        context.enter();
        try {
            context.initialize("js");
            JSRealm realm = JavaScriptLanguage.getCurrentJSRealm();
            // GraalJS 21.3 的 JSRealm 没有设置模块加载器的方法
            Field moduleLoader = JSRealm.class.getDeclaredField("moduleLoader");
            moduleLoader.setAccessible(true);
            moduleLoader.set(realm, new EngineModuleLoader(realm, this));

            GlobalObject.setupInterop(realm, options);
            defineGlobalMembers(context, realm);
        } catch (Exception e) {
            context.leave();
            context.close();
            throw ScriptException.wrap(e);
        }
        context.leave();
    }

    private void defineGlobalMembers(Context context, JSRealm realm) throws Exception {
        ProxyExecutable check = args -> {
            String scriptPath = args[0].isNull() ? null : args[0].asString();
            ScriptInfo scriptInfo = scriptPath == null ? null : libFileSystem.getStore().load(scriptPath);
            for (int i = 0; i < args[1].getArraySize(); i++) {
                Class<?> cls = args[1].getArrayElement(i).as(Class.class);
                if (!options.getSecurityController().allowCreateHostObject(cls)
                        || !options.getSecurityController().allowUseConstructorType(scriptPath, cls.getName(), scriptInfo)) {
                    throw new ScriptException("Constructor type " + cls.getName() + " is not allowed in " + scriptPath);
                }
            }
            return null;
        };
        Value members;
        try (IgnoreSecurityCheck isc = IgnoreSecurityCheck.setup()) {
            members = context.eval(Source.newBuilder("js", GlobalObject.class.getResource("global_members.js")).build()).execute(check);
        }
        for (String name : members.getMemberKeys()) {
            GlobalObject.putGlobalConstProperty(name, TypeConvertInterceptor.getReceiver(members.getMember(name)), realm);
        }
    }

    public ScriptOptions getOptions() {
        return options;
    }

    public KingScriptContext getKingScriptContext() {
        return kingScriptContext;
    }

    public LibFileSystem getLibFileSystem() {
        return libFileSystem;
    }

    GlobalCache getGlobalCache() {
        return globalCache;
    }

    /**
     * 最外层的引擎包装，没有包装时为引擎本身
     */
    public KingScriptEngine getTopWrapper() {
        return this;
    }

    public String getDebugId() {
        return debugId;
    }

    private void fire(Consumer<EngineListener> event) {
        for (EngineListener listener : listeners) {
            event.accept(listener);
        }
    }

    @Override
    public void enter() {
        checkOpen();
        enteredEngines.get().push(this);
        fire(l -> l.onEnter(this));
    }

    @Override
    public void leave() {
        Deque<KingScriptEngineImpl> engines = enteredEngines.get();
        if (engines.peek() == this) {
            engines.pop();
        }
        fire(l -> l.onLeave(this));
    }

    private void checkOpen() {
        if (closed) {
            throw new ScriptException("KingScriptEngine has closed.");
        }
    }

    /**
     * 在当前线程以本引擎为当前引擎执行，异常包装为ScriptException
     */
    private <T> T run(Supplier<T> action) {
        checkOpen();
        Deque<KingScriptEngineImpl> engines = enteredEngines.get();
        boolean push = engines.peek() != this;
        if (push) {
            engines.push(this);
        }
        try {
            return action.get();
        } catch (Throwable e) {
            throw ScriptException.wrap(e);
        } finally {
            if (push) {
                engines.pop();
            }
        }
    }

    /**
     * 转译ts码，fileMapping为true时生成source map
     */
    public TransResult trans(String ts, boolean fileMapping) {
        return BabelTranspilers.trans(options, getTopWrapper(), ts, options.getDebugOptions().isEnabled(), fileMapping);
    }

    /**
     * 执行js码：ES模块返回其导出，否则返回脚本的结果
     */
    private Value evalCode(String script, String code, boolean module) {
        fire(l -> l.beforeEval(this, script));
        libFileSystem.precompileImports(null, code);
        EvalContext.reset();
        Source source = Source.newBuilder("js", code, "eval-" + evalSeq.incrementAndGet() + (module ? ".mjs" : ".js"))
                .mimeType(module ? "application/javascript+module" : "application/javascript")
                .cached(false)
                .buildLiteral();
        Value value;
        try (IgnoreSecurityCheck isc = IgnoreSecurityCheck.suspend()) {
            value = kingScriptContext.getContext().eval(source);
        }
        if (module) {
            bindings.setExport(new ScriptValueImpl(value));
        }
        fire(l -> l.afterEval(this, script, value));
        return value;
    }

    private Object evalTrans(String script, TransResult result) {
        return evalCode(script, result.getCode(), result.getScriptFeature().isModule()).as(Object.class);
    }

    @Override
    public ScriptBindings getBindings() {
        return bindings;
    }

    @Override
    public String load(String js) {
        return run(() -> {
            ScriptInfo scriptInfo = new ScriptInfo(js);
            loadedScripts.put(scriptInfo.getVersion(), scriptInfo);
            TransResult result = trans(js, false);
            Value value = evalCode(js, result.getCode(), result.getScriptFeature().isModule());
            return value.isNull() ? null : value.isString() ? value.asString() : value.toString();
        });
    }

    /**
     * 再次执行load过的、版本为version的脚本
     */
    @Override
    public JSONObject loadWithVersion(String version) {
        ScriptInfo scriptInfo = loadedScripts.get(version);
        if (scriptInfo == null) {
            throw new ScriptException("No script loaded with version " + version);
        }
        JSONObject ret = new JSONObject();
        ret.put("version", version);
        ret.put("result", load(scriptInfo.getScript()));
        return ret;
    }

    @Override
    public String ts2js(String ts) {
        return run(() -> trans(ts, options.getTranslationOptions().isGenSourceMaps()).getCode());
    }

    @Override
    public Object evalJavaScript(String js) {
        return run(() -> evalTrans(js, TransResult.noTransResult(js)));
    }

    @Override
    public Object eval(String expression) {
        return run(() -> evalTrans(expression, trans(expression, false)));
    }

    /**
     * 导入模块并返回其导出
     */
    private Object evalModule(String specifier) {
        return run(() -> {
            String path = libFileSystem.resolve(null, specifier);
            Value ns = evalCode(path, "import * as m from " + JSONObject.toJSONString(path) + "; export default m;", true)
                    .getMember("default");
            bindings.setExport(new ScriptValueImpl(ns));
            return ns.as(Object.class);
        });
    }

    @Override
    public Object evalPath(String script) {
        return evalModule(script);
    }

    @Override
    public Object evalLib(String fileName) {
        return evalModule(fileName);
    }

    @Override
    public Map<String, List<String>> listModuleTypes(String... moduleNames) {
        return libFileSystem.getStore().listModuleTypes(moduleNames);
    }

    @Override
    public ModuleExports listModuleExports(String... moduleNames) {
        ModuleExports exports = new ModuleExports();
        List<String> names = moduleNames == null ? new ArrayList<>() : Arrays.asList(moduleNames);
        for (String name : libFileSystem.getLibModules().keySet()) {
            if (names.isEmpty() || names.contains(name)) {
                evalModule(name);
                exports.put(name, new ArrayList<>(bindings.getExport().getMemberKeys()));
            }
        }
        return exports;
    }

    @Override
    public void addListener(EngineListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EngineListener listener) {
        listeners.remove(listener);
    }

    @Override
    public List<EngineListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean isDebuggable() {
        return debugUrl != null;
    }

    @Override
    public String getDebugUrl() {
        return debugUrl;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        fire(l -> l.onClose(this));
        Deque<KingScriptEngineImpl> engines = enteredEngines.get();
        engines.remove(this);
        Context context = kingScriptContext.getContext();
        try {
            context.close(true);
            if (debugId != null) {
                context.getEngine().close(true);
                DebugClient.uninstall(debugId);
            }
        } catch (Exception e) {
            Logs.getLogger().warn("close engine error: " + e.getMessage());
        }
    }

    @Override
    public <T> T unwrap(Class<T> iface) {
        return iface.isInstance(this) ? iface.cast(this) : null;
    }
}
