/*
 * Holds the classpath location of the standalone Babel script packaged as a webjar.
 */
package kd.sdk.kingscript.transpiler;

public final class TranspilerConst {
    /**
     * babel standalone，来自 org.webjars.npm:babel__standalone
     */
    public static final String asset_babel_min = "/META-INF/resources/webjars/babel__standalone/7.21.2/babel.min.js";
}
