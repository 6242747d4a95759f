/*
 * Singleton plugin, active in both modes, whose behavior lives in the trans-inherit.js resource.
 * That resource is loaded once from this class's package.
 */
package kd.sdk.kingscript.transpiler.plugin;

import java.io.IOException;

import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.transpiler.PluginAndPresetMode;

import org.graalvm.polyglot.Source;

/**
 * 继承转换插件：继承Java类或实现Java接口的类转换为Super(...)创建的Java对象，
 * 是否Java类型由{@link BabelPluginContext#isJavaType}判断
 */
public final class TransInheritPlugin implements BabelPlugin {
    /**
     * The instance is built at class initialization. A failed read therefore surfaces as a failure
     * to initialize this class, with the ScriptException as its cause.
     */
    private static final TransInheritPlugin INSTANCE = new TransInheritPlugin();

    public static TransInheritPlugin getInstance() {
        return INSTANCE;
    }

    private final Source source;

    private TransInheritPlugin() {
        try {
            source = Source.newBuilder("js", TransInheritPlugin.class.getResource("trans-inherit.js")).build();
        } catch (IOException e) {
            throw new ScriptException(e);
        }
    }

    @Override
    public String getName() {
        // The interface requires the plugin script to register itself with Babel under this exact
        // name.
        return "trans-inherit";
    }

    @Override
    public PluginAndPresetMode getMode() {
        return PluginAndPresetMode.BOTH;
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public String toString() {
        return getName();
    }
}
