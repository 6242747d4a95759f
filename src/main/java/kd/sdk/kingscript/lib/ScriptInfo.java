/*
 * Holds one script's source, version label, optional compiled form and source map, ISV code,
 * script type and account id. The shorter constructors chain to the full one, defaulting to a
 * version derived from the text, null optional fields and the shared account. isISV classifies the
 * ISV code.
 */
package kd.sdk.kingscript.lib;

import java.util.HashSet;
import java.util.Set;

import kd.sdk.kingscript.config.AccountProvider;

import org.apache.commons.lang3.StringUtils;

public final class ScriptInfo {
    private final String version;
    private final String script;
    private final String compileScript;
    private final String sourceMap;
    private final String isv;
    private final String scriptType;
    private final String accountId;

    public ScriptInfo(final String script) {
        // Example: for "ab" the length is 2 and hashCode is 97*31+98=3105, giving "V2_3105". Equal
        // texts always give equal versions, and a null script throws here.
        this(script, "V" + script.length() + '_' + script.hashCode());
    }

    public ScriptInfo(final String script, final String version) {
        this(script, version, null);
    }

    public ScriptInfo(final String script, final String version, final String isv) {
        this(script, version, isv, null, null);
    }

    public ScriptInfo(final String script, final String version, final String isv,
        final String compileScript, final String sourceMap) {
        this(script, version, isv, compileScript, sourceMap, null);
    }

    public ScriptInfo(final String script, final String version, final String isv,
        final String compileScript, final String sourceMap, final String scriptType) {
        // Callers that give no account fall under AccountProvider.ACCOUNT_SHARED.
        this(script, version, isv, compileScript, sourceMap, scriptType, AccountProvider.ACCOUNT_SHARED);
    }

    public ScriptInfo(final String script, final String version, final String isv,
                      final String compileScript, final String sourceMap, final String scriptType, final String accountId) {
        this.script = script;
        this.version = version;
        this.isv = isv;
        this.sourceMap = sourceMap;
        this.compileScript = compileScript;
        this.scriptType = scriptType;
        this.accountId = accountId;
    }

    public String getVersion() {
        return version;
    }

    public String getScript() {
        return script;
    }

    public String getCompileScript() {
        return compileScript;
    }

    public String getSourceMap() {
        return sourceMap;
    }

    public String getScriptType() { return scriptType; }

    public String getIsv() {
        return isv;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Codes in this set mark a script as non-ISV, matched exactly and case-sensitively.
     */
    private final static Set<String> NON_ISV_KEYWORDS;

    static {
        NON_ISV_KEYWORDS = new HashSet<>(4);
        NON_ISV_KEYWORDS.add("kingdee");
        NON_ISV_KEYWORDS.add("kdtest");
    }

    /**
     * A null, empty or whitespace code yields false. Any other code yields true unless it exactly
     * equals a listed keyword, so an upper-case variant of a keyword counts as ISV.
     */
    public boolean isISV() {
        if (StringUtils.isBlank(isv)) {
            return false;
        }
        return !NON_ISV_KEYWORDS.contains(isv);
    }

    @Override
    public String toString() {
        // Includes the full script text but omits compileScript, sourceMap and scriptType.
        return "ScriptInfo{" +
                "script='" + script + '\'' +
                ", version='" + version + '\'' +
                ", isv='" + isv + '\'' +
                ", accountId=" + accountId +
                '}';
    }
}
