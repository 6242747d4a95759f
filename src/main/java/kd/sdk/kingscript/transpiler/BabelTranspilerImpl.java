/*
 * Turns script source into transformed code by running Babel inside a GraalJS context that each
 * instance owns, built on a process-wide shared polyglot Engine whose users are counted. An
 * instance is made either from options, where initConfig derives the Babel, preset, plugin and
 * transform sources before initSource evaluates them, or from a prototype whose prepared sources
 * are copied and only evaluated. trans checks a global cache by key and otherwise evaluates the
 * prepared Babel.transform script with the input bound, passing code through
 * Translator.transDefault before or after Babel. Creation, transpiling and closing all run through
 * TranspilerThreadActor, and close releases the engine count.
 */
package kd.sdk.kingscript.transpiler;

import com.oracle.truffle.js.runtime.JSException;
import com.oracle.truffle.js.scriptengine.GraalJSScriptEngine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.script.Bindings;
import javax.script.ScriptContext;

import kd.sdk.kingscript.engine.ContextBuilder;
import kd.sdk.kingscript.engine.GlobalCache;
import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.KingScriptEngineImpl;
import kd.sdk.kingscript.engine.ScriptOptions;
import kd.sdk.kingscript.engine.storage.LocalStorage;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.log.Logs;
import kd.sdk.kingscript.monitor.cost.Collector;
import kd.sdk.kingscript.monitor.cost.Cost;
import kd.sdk.kingscript.monitor.cost.EngineCostType;
import kd.sdk.kingscript.security.IgnoreSecurityCheck;
import kd.sdk.kingscript.transpiler.model.translator.Translator;
import kd.sdk.kingscript.transpiler.plugin.BabelPlugin;
import kd.sdk.kingscript.transpiler.plugin.BabelPluginContext;
import kd.sdk.kingscript.transpiler.preset.BabelPreset;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;
import org.slf4j.Logger;

final class BabelTranspilerImpl implements BabelTranspiler {
    private static final Logger logger = Logs.getLogger();

    /**
     * Builds a transpiler from options on the actor thread, first deriving the sources and then
     * evaluating them into the new context; the init time is reported through a Cost that logs and
     * warns on close.
     */
    static BabelTranspiler create(ScriptOptions options) {
        return TranspilerThreadActor.invoke(() -> {
            BabelTranspilerImpl transpiler = new BabelTranspilerImpl();
            try (Cost cost = Collector.cost(EngineCostType.transpiler_init.name(), transpiler.name).logOnClose().warnOnClose()) {
                try (IgnoreSecurityCheck isc = IgnoreSecurityCheck.setup()) {
                    transpiler.initConfig(options);
                    transpiler.initSource();
                } catch (RuntimeException e) {
                    // A transpiler that fails to start releases its context and its engine count
                    transpiler.close();
                    throw e;
                }
                return transpiler;
            }
        });
    }

    /**
     * Reuses the sources, options key and flags already built by a prototype, so options are not
     * parsed again and only evaluation into the new context remains; the cast requires the
     * prototype to be a BabelTranspilerImpl.
     */
    static BabelTranspiler create(BabelTranspiler protoTranspiler) {
        return TranspilerThreadActor.invoke(() -> {
            BabelTranspilerImpl transpiler = new BabelTranspilerImpl();
            try (Cost cost = Collector.cost(EngineCostType.transpiler_init.name(), transpiler.name).logOnClose().warnOnClose()) {
                try (IgnoreSecurityCheck isc = IgnoreSecurityCheck.setup()) {
                    BabelTranspilerImpl proto = (BabelTranspilerImpl) protoTranspiler;
                    transpiler.optionsKey = proto.optionsKey;
                    transpiler.logEnabled = proto.logEnabled;

                    transpiler.supportEMS = proto.supportEMS;
                    transpiler.babelSource = proto.babelSource;
                    transpiler.transSource = proto.transSource;
                    transpiler.debugTransSource = proto.debugTransSource;

                    transpiler.presetAndPluginList.addAll(proto.presetAndPluginList);
                    transpiler.initSource();
                } catch (RuntimeException e) {
                    // A transpiler that fails to start releases its context and its engine count
                    transpiler.close();
                    throw e;
                }
                return transpiler;
            }
        });
    }

    /**
     * Numbers instance names, so the third instance built is named "ScriptTranspiler-3".
     */
    private static final AtomicInteger nameSeq = new AtomicInteger();

    /**
     * Live transpiler count per polyglot Engine, which close() reads to decide when an engine that
     * is no longer the shared one can be closed.
     */
    private static Map<Engine, AtomicInteger> refCountMap = new ConcurrentHashMap<>();
    private static volatile Engine sharedEngine;

    static {
        clearEngineCache();
    }

    /**
     * Swaps in a new shared engine with a zero count; transpilers built earlier keep their old
     * engine, and close() shuts that engine and drops its entry once its count falls to zero.
     */
    static void clearEngineCache() {
        sharedEngine = Engine.newBuilder().allowExperimentalOptions(true)
                .build();
        synchronized (refCountMap) {
            refCountMap.put(sharedEngine, new AtomicInteger());
        }
    }

    private final String name;
    private GraalJSScriptEngine scriptEngine;
    private Context context;
    /**
     * Set once by close(); compareAndSet lets only the first close run the teardown, and trans
     * rejects calls afterwards.
     */
    private AtomicBoolean closed = new AtomicBoolean();

    /**
     * Prefix of every cache key, derived from the translation options and the debug flag and ended
     * with '#'.
     */
    private String optionsKey;
    /**
     * Decides whether Translator.transDefault runs on the input before Babel (false) or on Babel's
     * output code (true).
     */
    private boolean supportEMS;

    private Source babelSource;
    private Source transSource;
    /**
     * Transform script variant holding the debug-mode presets and plugins, never minified and
     * always producing source maps.
     */
    private Source debugTransSource;
    /**
     * Preset and plugin sources in first-seen order with duplicates removed, evaluated after the
     * Babel bundle by initSource.
     */
    private List<Source> presetAndPluginList = new ArrayList<>();

    private boolean logEnabled;

    private final ReentrantLock lock = new ReentrantLock();

    private BabelTranspilerImpl() {
        this.name = "ScriptTranspiler-" + nameSeq.incrementAndGet();

        Context.Builder ctxBuilder = ContextBuilder.createTranspilerContextBuilder();
        // Binds to whatever shared engine is current at construction, which close() later reads
        // back from the script engine; read once, so the count below is that engine's.
        Engine engine = sharedEngine;
        scriptEngine = GraalJSScriptEngine.create(engine, ctxBuilder);
        context = scriptEngine.getPolyglotContext();

        // 注册 scriptEngine localStorage
        scriptEngine.getBindings(ScriptContext.ENGINE_SCOPE).put("localStorage", new LocalStorage());

        // 计数++
        refCountMap.get(engine).incrementAndGet();
    }

    private void initConfig(ScriptOptions options) {
        this.logEnabled = options.isLogEnabled();

        if (logEnabled)
            logger.info("init " + name);

        try {
            // 注入babel.js
            babelSource = Source.newBuilder("js",
                    BabelTranspilerImpl.class.getResource(TranspilerConst.asset_babel_min)
            ).build();

            // 注册babel.preset.js
            TranslationOptions transOptions = options.getTranslationOptions();
            optionsKey = transOptions.optionsKey(options.getDebugOptions().isEnabled()) + '#';
            supportEMS = transOptions.getTargetVersion().isSupportEMS();

            List<BabelPreset> presets = transOptions.getPresets();
            // The set drops a source shared by several presets or plugins while the list keeps
            // evaluation order; presets A and B both returning source S leave the list as [S].
            Set<Source> presetsAndPlugins = new HashSet<>(4);
            StringBuilder normal_presetNames = new StringBuilder(32);
            StringBuilder debug_presetNames = new StringBuilder(32);

            for (int i = 0, n = presets.size(); i < n; i++) {
                BabelPreset preset = presets.get(i);

                // NORMAL puts the name only in the normal list, DEBUG only in the debug list, BOTH
                // in each; names are quoted and comma-joined, so presets x and y give 'x','y'.
                PluginAndPresetMode mode = preset.getMode();
                if (mode == PluginAndPresetMode.NORMAL || mode == PluginAndPresetMode.BOTH) {
                    if (normal_presetNames.length() > 0)
                        normal_presetNames.append(',');

                    normal_presetNames.append('\'').append(preset.getName()).append('\'');
                }
                if (mode == PluginAndPresetMode.DEBUG || mode == PluginAndPresetMode.BOTH) {
                    if (debug_presetNames.length() > 0)
                        debug_presetNames.append(',');

                    debug_presetNames.append('\'').append(preset.getName()).append('\'');
                }

                Source source = preset.getSource();
                if (presetsAndPlugins.add(source)) {
                    presetAndPluginList.add(source);
                }
            }

            // 注册babel.plugin.js
            List<BabelPlugin> plugins = transOptions.getPlugins();
            StringBuilder normal_pluginNames = new StringBuilder(32);
            StringBuilder debug_pluginNames = new StringBuilder(32);
            for (int i = 0, n = plugins.size(); i < n; i++) {
                BabelPlugin plugin = plugins.get(i);

                PluginAndPresetMode mode = plugin.getMode();
                if (mode == PluginAndPresetMode.NORMAL || mode == PluginAndPresetMode.BOTH) {
                    if (normal_pluginNames.length() > 0)
                        normal_pluginNames.append(',');

                    normal_pluginNames.append('\'').append(plugin.getName()).append('\'');
                }
                if (mode == PluginAndPresetMode.DEBUG || mode == PluginAndPresetMode.BOTH) {
                    if (debug_pluginNames.length() > 0)
                        debug_pluginNames.append(',');

                    debug_pluginNames.append('\'').append(plugin.getName()).append('\'');
                }

                Source source = plugin.getSource();
                if (presetsAndPlugins.add(source)) {
                    presetAndPluginList.add(source);
                }
            }

            boolean debug = options.getDebugOptions().isEnabled();
            // Enabled debugging turns minification off for both scripts whatever the options say.
            boolean minified = !debug && transOptions.isMinified();

            // The target version's preset is appended last to both lists, so neither presets array
            // is ever empty; a normal list 'x' becomes 'x' followed by that preset.
            if (normal_presetNames.length() > 0)
                normal_presetNames.append(',');
            normal_presetNames.append('\'').append(transOptions.getTargetVersion().getPreset()).append('\'');

            if (debug_presetNames.length() > 0)
                debug_presetNames.append(',');
            debug_presetNames.append('\'').append(transOptions.getTargetVersion().getPreset()).append('\'');

            transSource = buildSource(transOptions, normal_presetNames.toString(), normal_pluginNames.toString(), minified, false);
            debugTransSource = buildSource(transOptions, debug_presetNames.toString(), debug_pluginNames.toString(), minified, true);
        } catch (Exception e) {
            throw ScriptException.wrap(e);
        }
    }

    /**
     * Builds the JS call evaluated by trans; with presets 'x', no plugins, minified false and no
     * AST or source maps it yields
     * Babel.transform(__input__,{minified:false,comments:false,presets:['x']}). The plugins entry
     * is omitted when there are no plugin names.
     */
    private Source buildSource(TranslationOptions transOptions, String presetNames, String pluginNames, boolean minified, boolean debugMode) {
        if (debugMode)
            minified = false;

        // 生成调用Babel.transform的转译脚本
        String trans = "Babel.transform(__input__,{" +
                "minified:" + minified +
                ",comments:false";

        trans += ",presets:[" + presetNames + ']';
        if (pluginNames.length() > 0)
            trans += ",plugins:[" + pluginNames + ']';
        if (transOptions.isGenAST())
            trans += ",ast:true";
        if (transOptions.isGenSourceMaps() || debugMode)
            trans += ",sourceMaps:true";
        trans += "})";

        return Source.newBuilder("js", trans, "<eval>").buildLiteral();
    }

    /**
     * Evaluates the Babel bundle and then each preset and plugin source into this instance's
     * context in list order; any failure is wrapped as ScriptException and both create methods
     * then close the instance.
     */
    private void initSource() {
        try {
            context.eval(babelSource);
            for (Source source : presetAndPluginList) {
                context.eval(source);
            }
        } catch (Exception e) {
            throw ScriptException.wrap(e);
        }
    }

    /**
     * Cache key example: debugMode true, optionsKey "K#" and ts "abc" give "1K##3#abc"; the
     * leading flag separates debug and normal results of the same source.
     */
    @Override
    public TransResult trans(KingScriptEngine executeEngine, String ts, boolean debugMode, boolean mappingSource) {
        if (closed.get())
            throw new ScriptException("Transpiler has closed.");

        // 不需要转译的情况
        if (ts.startsWith("/*SKIP_TRANS*/")) {
            return TransResult.noTransResult(ts);
        }

        // 计算key 1+optionsKey+#+len+'#'+ts
        final String tsKey;
        {
            StringBuilder sb = new StringBuilder(10 + optionsKey.length());
            sb.append(debugMode ? '1' : '0').append(optionsKey).append('#').append(ts.length());
            sb.append('#').append(ts);
            tsKey = sb.toString();
        }

        // 检查全局缓存
        final Map<String, TransResult> cache = GlobalCache.get().getTranspilerCache();
        {
            // The cache is checked on the caller thread without entering the context; two callers
            // missing together both transpile, and the later put replaces the earlier result.
            TransResult cached = cache.get(tsKey);
            if (cached != null)
                return cached;
        }

        // The environment is read on the caller thread before the hand-off, then installed on the
        // actor thread through TranspilerEvalContext.setup.
        final Map<String, String> env = TranspilerEvalContext.getEnv();

        return TranspilerThreadActor.invoke(() -> {
            if (logEnabled)
                logger.info(name + " trans typescript(" + ts.hashCode() + "): " + getTipScript(ts));

            ScriptFeature scriptFeature = new ScriptFeature();
            String input;
            // One ScriptFeature collects what Translator records, whether it runs on the input
            // here or on Babel's output below.
            if (!supportEMS) {
                // 转译ts->ts
                input = Translator.transDefault(ts, scriptFeature);
            } else {
                input = ts;
            }

            // Entering the context on the actor thread is paired with leave in the finally block.
            context.enter();
            KingScriptEngineImpl engineImpl = executeEngine.unwrap(KingScriptEngineImpl.class);
            String scriptPath = engineImpl.getLibFileSystem().getLibFileSystemContext().getPath();

            try (TranspilerEvalContext ignored = TranspilerEvalContext.setup(scriptPath, env)) {
                try (IgnoreSecurityCheck isc = IgnoreSecurityCheck.setup()) {
                    Bindings bindings = scriptEngine.getBindings(ScriptContext.ENGINE_SCOPE);
                    // Engine-scope bindings are overwritten on every call: the transform script
                    // reads __input__, and Context holds a BabelPluginContext for the executing
                    // engine and script path.
                    bindings.put("__input__", input);
                    bindings.put("Context", new BabelPluginContext(executeEngine, scriptPath));

                    // mappingSource alone also selects the debug script, which always asks for
                    // source maps.
                    Source source = debugMode || mappingSource ? debugTransSource : transSource;
                    Value value = context.eval(source);
                    TransResult ret = new TransResult(
                            value,
                            scriptFeature,
                            engineImpl.getLibFileSystem().isCompileAttached());
                    if (supportEMS) {
                        ret.setCode(Translator.transDefault(ret.getCode(), scriptFeature));
                    }

                    // 缓存结果
                    cache.put(tsKey, ret);

                    return ret;
                }
            } catch (PolyglotException | JSException e) {
                throw ScriptException.wrap(e);
            } finally {
                context.leave();
            }
        });
    }

    /**
     * Shortens logged scripts longer than 100 characters: a 150-character script whose first
     * newline is at index 40 keeps its first 39 characters plus " ...", while no newline, or one
     * at index 0 or past 101, cuts at 100.
     */
    private String getTipScript(String script) {
        if (script.length() > 100) {
            int p = script.indexOf('\n') - 1;
            if (p < 0 || p > 100) {
                p = 100;
            }
            script = script.substring(0, p) + " ...";
        }
        return script;
    }

    /**
     * Only the first call tears down, on the actor thread: the script engine is closed and its
     * polyglot engine's count decremented under the map lock. That engine is closed and removed
     * only at zero while not the current shared engine, so the shared engine stays open for later
     * transpilers.
     */
    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            if (logEnabled) {
                logger.info("close " + name);
            }

            TranspilerThreadActor.invoke(() -> {
                scriptEngine.close();
                Engine currentEngine = scriptEngine.getPolyglotEngine();

                // 引用计数为0且不是当前共享Engine时，关闭该Engine实例
                synchronized (BabelTranspilerImpl.refCountMap) {
                    AtomicInteger refCount = BabelTranspilerImpl.refCountMap.get(currentEngine);
                    int count = refCount.decrementAndGet();
                    if (count == 0 && (currentEngine != BabelTranspilerImpl.sharedEngine)) {
                        currentEngine.close();
                        BabelTranspilerImpl.refCountMap.remove(currentEngine);
                    }
                }

                scriptEngine = null;
                return null;
            });
        }
    }
}
