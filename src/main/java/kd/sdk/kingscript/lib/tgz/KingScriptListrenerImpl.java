/*
 * Walks a KingScript parse tree as a listener and renders each type alias, enum, interface and
 * class into indented TypeScript declaration text, keyed by name in namespaceDataMap for the
 * namespace that is open. Classes, enums and interfaces that extend their own Name_T interface are
 * also recorded in namespaceClassSet. That set decides which names MergerBuilder emits, and the
 * other stored entries reach the output only as suffixed companions of those names. When a
 * namespace block closes, its names and texts go to the shared MergerBuilder together with
 * moduleClassSet and buildTime, under the open namespace names joined with "::". The enclosing
 * namespace's collections are then restored.
 */
package kd.sdk.kingscript.lib.tgz;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kd.sdk.kingscript.lib.tsparser.KingScriptBaseListener;
import kd.sdk.kingscript.lib.tsparser.KingScriptParser;

public class KingScriptListrenerImpl extends KingScriptBaseListener {
    /**
     * One MergerBuilder gathers the output of every namespace exit this listener sees; callers
     * take it from getMergerBuilder to write the merged file.
     */
    private MergerBuilder mergerBuilder = new MergerBuilder();
    private Map<String, String> referenceMap = new HashMap<>();
    /**
     * Names of the namespace blocks currently open, outermost first, e.g. ["$", "kd"], which
     * exitNamespaceBlock joins into the path "$::kd".
     */
    private List<String> namespaceNameList = new ArrayList<>();
    /**
     * Class-like names of the open namespace: every class and enum, plus each interface whose
     * extends clause is exactly its own name followed by _T.
     */
    private Set<String> namespaceClassSet = new HashSet<>();
    /**
     * Rendered declaration text by declared name for the open namespace; a later declaration with
     * the same name replaces the earlier text.
     */
    private Map<String, String> namespaceDataMap = new TreeMap<>();
    // The collections of the enclosing namespaces, kept while a nested namespace is open
    private Deque<Set<String>> outerClassSets = new ArrayDeque<>();
    private Deque<Map<String, String>> outerDataMaps = new ArrayDeque<>();
    /**
     * Dotted class names, e.g. kd.Foo, that MergerBuilder pins so a later build time cannot
     * replace them; empty unless a set is supplied.
     */
    private Set<String> moduleClassSet = new HashSet<>();
    /**
     * Passed to MergerBuilder.mergerClass, where a class already merged is replaced only when this
     * value is strictly greater than the one stored for it.
     */
    private Long buildTime;

    public void setModuleClassSet(Set<String> moduleClassSet) {
        this.moduleClassSet = moduleClassSet;
    }

    public void setBuildTime(Long buildTime) {
        this.buildTime = buildTime;
    }

    public MergerBuilder getMergerBuilder() {
        return mergerBuilder;
    }

    /**
     * INTERFACE_SPACES and CLASS_SPACES are six copies of SPACES (12 spaces), METHOD_SPACES adds
     * two more (16) and COMMENT_SPACES is four copies (8); MergerBuilder.write puts each namespace
     * line at 8 spaces, so declarations sit at 12 and members at 16.
     */
    public static final String SPACES = "  ";
    private static StringBuilder INTERFACE_SPACES = new StringBuilder();
    private static StringBuilder CLASS_SPACES = new StringBuilder();
    private static StringBuilder METHOD_SPACES = new StringBuilder();
    private static StringBuilder COMMENT_SPACES = new StringBuilder();

    static {
        INTERFACE_SPACES.append(SPACES);
        INTERFACE_SPACES.append(SPACES);
        INTERFACE_SPACES.append(SPACES);
        INTERFACE_SPACES.append(SPACES);
        INTERFACE_SPACES.append(SPACES);
        INTERFACE_SPACES.append(SPACES);
        CLASS_SPACES.append(INTERFACE_SPACES);
        METHOD_SPACES.append(INTERFACE_SPACES);
        METHOD_SPACES.append(SPACES);
        METHOD_SPACES.append(SPACES);
        COMMENT_SPACES.append(SPACES);
        COMMENT_SPACES.append(SPACES);
        COMMENT_SPACES.append(SPACES);
        COMMENT_SPACES.append(SPACES);
    }

    // reference
    @Override
    public void enterReferenceDirective(KingScriptParser.ReferenceDirectiveContext ctx) {
        // For a reference name lib this builds /// <reference types="lib" />.
        StringBuilder writeSB = new StringBuilder();
        writeSB.append("/// <reference types=\"");
        writeSB.append(ctx.referenceName().getText());
        writeSB.append("\" />");

        referenceMap.computeIfAbsent(ctx.referenceName().getText(), k -> writeSB.toString());
        mergerBuilder.mergerReference(ctx.referenceName().getText(), writeSB.toString());
    }

    @Override
    public void enterNamespaceBlock(KingScriptParser.NamespaceBlockContext ctx) {
        String currentNPName = ctx.namespaceName().getText();
        this.namespaceNameList.add(currentNPName);
        // Fresh collections per namespace, so declarations from an outer namespace opened earlier
        // are not carried into this one; the outer ones are set aside and restored on exit.
        this.outerClassSets.push(namespaceClassSet);
        this.outerDataMaps.push(namespaceDataMap);
        this.namespaceClassSet = new HashSet<>();
        this.namespaceDataMap = new TreeMap<>();
    }

    @Override
    public void exitNamespaceBlock(KingScriptParser.NamespaceBlockContext ctx) {
        // Built before the last name is removed, so the path includes the namespace being closed:
        // entering $ then kd and closing kd gives "$::kd".
        String namespacePath = String.join("::", namespaceNameList);
        // A namespace with no class-like names sends nothing, so its type aliases and plain
        // interfaces are discarded with it.
        if (null != namespaceClassSet && namespaceClassSet.size() > 0) {
            mergerBuilder.mergerClass(namespacePath, namespaceClassSet, namespaceDataMap, moduleClassSet, buildTime);
        }

        if (null != namespaceNameList && namespaceNameList.size() > 0) {
            this.namespaceNameList.remove(namespaceNameList.size() - 1);
        }
        // mergerClass copies the strings it needs into its own lists during the call, so clearing
        // these afterwards does not change what was merged.
        if (null != namespaceDataMap && namespaceDataMap.size() > 0) {
            this.namespaceDataMap.clear();
        }
        if (null != namespaceClassSet && namespaceClassSet.size() > 0) {
            this.namespaceClassSet.clear();
        }
        // Restores the collections pushed by enterNamespaceBlock; enter and exit calls must pair,
        // since ArrayDeque.pop throws on an empty deque.
        this.namespaceClassSet = outerClassSets.pop();
        this.namespaceDataMap = outerDataMaps.pop();
    }

    @Override
    public void enterTypeDeclaration(KingScriptParser.TypeDeclarationContext ctx) {
        // Type aliases are stored but never added to namespaceClassSet, so they reach the output
        // when their name is a class-like name plus one of MergerBuilder's suffixes, e.g. Foo_T
        // beside class Foo.
        String typeName = ctx.typeDeclarationName().getText();
        StringBuilder writeSB = new StringBuilder();
        writeSB.append(INTERFACE_SPACES);
        writeSB.append("type ").append(typeName).append(" = ");
        // getText joins the token texts of the expression, so intersections are re-spaced here:
        // A&B becomes A & B.
        writeSB.append(ctx.typeExpression().getText().replace("&", " & "));
        writeSB.append(";");
        namespaceDataMap.put(typeName, writeSB.toString());
    }

    @Override
    public void enterEnumDeclaration(KingScriptParser.EnumDeclarationContext ctx) {
        String enumName = ctx.enumDeclarationName().getText();
        StringBuilder writeSB = new StringBuilder();
        writeSB.append(INTERFACE_SPACES);
        writeSB.append("enum").append(" ");
        writeSB.append(enumName).append(" ").append("{").append(System.lineSeparator());
        // enumExpression
        List<KingScriptParser.EnumExpressionContext> enumExpList = ctx.enumExpression();
        // Each member's raw text gets its own line at 16 spaces; an enum with no members renders
        // as an empty body closed at 12 spaces.
        if (enumExpList != null && enumExpList.size() > 0) {
            enumExpList.forEach(data -> {
                writeSB.append(METHOD_SPACES);
                writeSB.append(data.getText()).append(System.lineSeparator());
            });
        }
        writeSB.append(INTERFACE_SPACES);
        writeSB.append("}");
        // Every enum counts as class-like, so it is emitted even without companions.
        namespaceClassSet.add(enumName);
        namespaceDataMap.put(enumName, writeSB.toString());
    }

    @Override
    public void enterInterfaceBlock(KingScriptParser.InterfaceBlockContext ctx) {
        String interfaceName = ctx.interfaceBlockName().getText();
        StringBuilder interfaceWriteSB = new StringBuilder();
        interfaceWriteSB.append(INTERFACE_SPACES);
        interfaceWriteSB.append("interface").append(" ");
        interfaceWriteSB.append(interfaceName).append(" ");

        KingScriptParser.InterfaceBlockExtendsContext extendsContext = ctx.interfaceBlockExtends();
        if (null != extendsContext) {
            String superInterfaceName = extendsContext.getText();
            interfaceWriteSB.append("extends").append(" ").append(superInterfaceName).append(" ");
            // Only an exact match counts: interface Foo extends Foo_T makes Foo class-like, so
            // MergerBuilder writes Foo_T, if declared in this namespace, just before Foo.
            if (superInterfaceName.equals(interfaceName + "_T"))
                namespaceClassSet.add(interfaceName);
        }
        interfaceWriteSB.append("{").append(System.lineSeparator());

        List<KingScriptParser.InterfaceBlockMemberContext> memberList = ctx.interfaceBlockMember();
        if (null != memberList && memberList.size() > 0) {
            // A member is checked for a method and for a field separately, and each match is
            // rendered to its own line; a member with neither adds nothing.
            memberList.forEach(data -> {
                KingScriptParser.MethodDeclarationContext method = data.methodDeclaration();
                if (null != method) {
                    StringBuilder writeSB = new StringBuilder();
                    // A member's comment token goes on its own line at 8 spaces, above the member
                    // line.
                    writeSB.append(method.COMMENT() == null ? "" : COMMENT_SPACES + method.COMMENT().getText() + System.lineSeparator());
                    writeSB.append(METHOD_SPACES);
                    writeSB.append(method.methodDeclarationName().getText());
                    writeSB.append(method.QUESTION() == null ? "" : method.QUESTION().getText());
                    // The method line is name, optional ?, raw parameter text and return type,
                    // e.g. get?(k:string):number;
                    writeSB.append("(").append(method.paramListDeclaration() == null ? "" : method.paramListDeclaration().getText())
                            .append(")");
                    writeSB.append(":").append(method.returnDeclaration().getText()).append(";");
                    interfaceWriteSB.append(writeSB).append(System.lineSeparator());
                }
                KingScriptParser.FieldDeclarationContext field = data.fieldDeclaration();
                if (null != field) {
                    StringBuilder writeSB = new StringBuilder();
                    writeSB.append(field.COMMENT() == null ? "" : COMMENT_SPACES + field.COMMENT().getText() + System.lineSeparator());
                    writeSB.append(METHOD_SPACES);
                    // readonly is written with a trailing space before the field name, e.g.
                    // readonly id:string;
                    writeSB.append(field.READONLY() == null ? "" : field.READONLY().getText() + " ");
                    writeSB.append(field.fieldDeclarationName().getText());
                    writeSB.append(":").append(field.classTypeObject().getText()).append(";");
                    interfaceWriteSB.append(writeSB).append(System.lineSeparator());
                }
            });
        }
        interfaceWriteSB.append(INTERFACE_SPACES);
        interfaceWriteSB.append("}");
        // Stored whether or not the interface is class-like, so a non-class-like interface can
        // still be emitted as a companion.
        namespaceDataMap.put(interfaceName, interfaceWriteSB.toString());
    }

    @Override
    public void enterClassBlock(KingScriptParser.ClassBlockContext ctx) {
        // Every class is class-like regardless of its extends clause; CLASS_SPACES gives the same
        // 12-space indent as INTERFACE_SPACES.
        String classBlockName = ctx.classBlockName().getText();
        StringBuilder classWriteSB = new StringBuilder();
        classWriteSB.append(CLASS_SPACES);
        classWriteSB.append("class").append(" ");
        classWriteSB.append(classBlockName).append(" ");
        namespaceClassSet.add(classBlockName);
        KingScriptParser.ClassBlockExtendsContext extendsContext = ctx.classBlockExtends();
        if (null != extendsContext) {
            String superClassName = extendsContext.getText();
            classWriteSB.append("extends").append(" ").append(superClassName).append(" ");
        }
        classWriteSB.append("{").append(System.lineSeparator());

        List<KingScriptParser.InterfaceBlockMemberContext> memberList = ctx.interfaceBlockMember();

        if (null != memberList && memberList.size() > 0) {
            memberList.forEach(data -> {
                KingScriptParser.MethodDeclarationContext method = data.methodDeclaration();
                if (null != method) {
                    StringBuilder writeSB = new StringBuilder();
                    writeSB.append(method.COMMENT() == null ? "" : COMMENT_SPACES + method.COMMENT().getText() + System.lineSeparator());
                    writeSB.append(METHOD_SPACES);
                    // Unlike interface members, class members may carry static, written before the
                    // name.
                    writeSB.append(method.STATIC() == null ? "" : method.STATIC().getText() + " ");
                    writeSB.append(method.methodDeclarationName().getText());
                    writeSB.append(method.QUESTION() == null ? "" : method.QUESTION().getText());
                    writeSB.append("(").append(method.paramListDeclaration() == null ? "" : method.paramListDeclaration().getText())
                            .append(")");
                    writeSB.append(":").append(method.returnDeclaration().getText()).append(";");
                    classWriteSB.append(writeSB).append(System.lineSeparator());
                }
                KingScriptParser.FieldDeclarationContext field = data.fieldDeclaration();
                if (null != field) {
                    StringBuilder writeSB = new StringBuilder();
                    writeSB.append(field.COMMENT() == null ? "" : COMMENT_SPACES + field.COMMENT().getText() + System.lineSeparator());
                    writeSB.append(METHOD_SPACES);
                    // static is written before readonly when a field has both.
                    writeSB.append(field.STATIC() == null ? "" : field.STATIC().getText() + " ");
                    writeSB.append(field.READONLY() == null ? "" : field.READONLY().getText() + " ");
                    writeSB.append(field.fieldDeclarationName().getText());
                    writeSB.append(":").append(field.classTypeObject().getText()).append(";");
                    classWriteSB.append(writeSB).append(System.lineSeparator());
                }
            });
        }
        classWriteSB.append(INTERFACE_SPACES);
        classWriteSB.append("}");
        namespaceDataMap.put(classBlockName, classWriteSB.toString());
    }
}
