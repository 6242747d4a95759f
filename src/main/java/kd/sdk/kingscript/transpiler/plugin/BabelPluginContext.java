/*
 * Collects import specifiers and answers whether a given local name refers to a Java type.
 * Specifiers are grouped by the text of their import statement. On the first isJavaType call with
 * any specifiers recorded, those statements plus one export per local name are evaluated once
 * through the engine. The names whose values are not skipped are cached in a set. Later calls only
 * look up that set, so specifiers added after resolution are never evaluated.
 */
package kd.sdk.kingscript.transpiler.plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.inherit.DummyInterface;

public final class BabelPluginContext {

    public static final String CONTEXT = "Context";
    private final KingScriptEngine engine;
    private final String scriptPath;

    /**
     * One recorded binding. Only the local name is kept; the namespace flag marks bindings whose
     * members are later flattened as localName.member.
     */
    private static class ImportSpecifier {
        // ImportSpecifier or ImportDefaultSpecifier (isNamespace = false)
        // ImportNamespaceSpecifier (isNamespace = true)
        String localName;
        boolean isNamespace;
    }

    // key: import statement
    private final Map<String, List<ImportSpecifier>> importSpecifierMap = new HashMap<>();
    /**
     * Result of resolution: plain local names, plus localName.member for each kept member of a
     * namespace import. isJavaType answers from this set.
     */
    private final Set<String> specifierLocalNameSet = new HashSet<>();
    /**
     * Set once the specifiers have been evaluated. It stays false while none are recorded, so an
     * empty context rechecks on every call and returns false.
     */
    private boolean importResolved;

    public BabelPluginContext(KingScriptEngine engine, String scriptPath) {
        this.engine = engine;
        this.scriptPath = scriptPath;
    }

    public String getScriptPath() {
        return scriptPath;
    }

    /**
     * Debug hook that prints the arguments to standard output with a [WATCH] prefix.
     */
    public void watch(Object... args) {
        System.out.println("[WATCH] " + Arrays.toString(args));
    }

    /**
     * Prefix for the generated export names. Stripping its length from each result key recovers
     * the local name, e.g. __Foo gives Foo.
     */
    private static final String namePrefix = "__";

    public void addImportSpecifier(String importStatement, String importedName, String localName) {
        ImportSpecifier specifier = new ImportSpecifier();
        // A null imported name marks a namespace import. Otherwise the imported name is not
        // stored, only the local binding.
        specifier.isNamespace = importedName == null;
        specifier.localName = localName;
        // Specifiers sharing the same statement text go into one list, so that statement is
        // emitted once in the resolution script.
        importSpecifierMap.computeIfAbsent(importStatement, k -> new ArrayList<>()).add(specifier);
    }

    public boolean isJavaType(String typeName) {
        if (!importResolved) {
            if (!importSpecifierMap.isEmpty()) {
                StringBuilder ts = new StringBuilder(256)
                        .append("/*SKIP_TRANS*/").append('\n');
                for (String importStatement : importSpecifierMap.keySet()) {
                    ts.append(importStatement).append('\n');
                }

                Set<String> namespaceSet = new HashSet<>();
                for (List<ImportSpecifier> specifierList : importSpecifierMap.values()) {
                    for (ImportSpecifier specifier : specifierList) {
                        // For local name Foo this emits export const __Foo=(typeof
                        // Foo!='undefined')?Foo:{}, so an unbound name yields an empty object
                        // instead of a reference error.
                        ts.append("export const ").append(namePrefix).append(specifier.localName)
                                .append("=(typeof ").append(specifier.localName).append("!='undefined')?")
                                .append(specifier.localName)
                                .append(":{}\n");
                        if (specifier.isNamespace) {
                            namespaceSet.add(specifier.localName);
                        }
                    }
                }
                Map<String, Object> ret = (Map<String, Object>) engine.eval(ts.toString());
                for (Map.Entry<String, Object> entry : ret.entrySet()) {
                    Object value = entry.getValue();
                    // Values equal to DummyInterface.class, or whose runtime class has the named
                    // polyglot map-and-function type, are skipped, so their names never enter the
                    // set.
                    if (value == DummyInterface.class ||
                            value.getClass().getName().equals("com.oracle.truffle.polyglot.PolyglotMapAndFunction")) {
                        continue;
                    }

                    String name = entry.getKey();
                    String localName = name.substring(namePrefix.length());

                    // For namespace ns whose value holds member Bar, the entry ns.Bar is recorded
                    // instead of ns itself, with the same skip test applied per member.
                    if (namespaceSet.contains(localName)) {
                        Map<String, Object> nsMap = (Map<String, Object>) value;
                        for (Map.Entry<String, Object> nsEntry : nsMap.entrySet()) {
                            Object obj = nsEntry.getValue();
                            if (obj == DummyInterface.class ||
                                    obj.getClass().getName().equals("com.oracle.truffle.polyglot.PolyglotMapAndFunction")) {
                                continue;
                            }
                            String objName = nsEntry.getKey();
                            specifierLocalNameSet.add(localName + '.' + objName);
                        }
                    } else {
                        specifierLocalNameSet.add(localName);
                    }
                }
                importResolved = true;
            }
        }
        // Lookup is exact, so a namespace member must be asked for as ns.Bar.
        return specifierLocalNameSet.contains(typeName);
    }

}
