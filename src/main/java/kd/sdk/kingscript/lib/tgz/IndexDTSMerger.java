/*
 * Merges type declaration files into a shared index file by parsing each one with the KingScript
 * ANTLR grammar and walking the tree with a listener. Listeners live in a static map keyed by
 * parent module mark and name, so every merger for the same parent module feeds one listener and
 * its merge builder. Each merger writes to its own index path. A second static map gathers
 * exported class names per absolute index path. Both maps last for the life of the JVM and are
 * emptied only by destroyListener.
 */
package kd.sdk.kingscript.lib.tgz;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kd.sdk.kingscript.lib.tsparser.KingScriptLexer;
import kd.sdk.kingscript.lib.tsparser.KingScriptParser;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

public class IndexDTSMerger {
    /**
     * 合并文件对象
     **/
    private static Map<String, KingScriptListrenerImpl> listenerMap = new ConcurrentHashMap<>();

    /**
     * class对象的关联关系
     **/
    private static Map<String, Set<String>> referenceMap = new ConcurrentHashMap<>();

    private String indexDTSPath;

    /**
     * Clears both static maps. Afterwards a new merger must be constructed before merger is
     * called, because merger fetches the listener that the constructor registers.
     */
    public static void destroyListener() {
        if (null != referenceMap && referenceMap.size() > 0) {
            referenceMap.clear();
        }
        if (null != listenerMap && listenerMap.size() > 0) {
            listenerMap.clear();
        }
    }

    /**
     * @param indexDTSFile
     * @param depenTSEntity 使用这个key。获取parentModuleMark，parentModuleName，tgz
     */
    public IndexDTSMerger(File indexDTSFile, DependenciesTSEntity depenTSEntity) {


        String indexDTSKey = getIndexDTSKey(depenTSEntity.getParentModuleMark(), depenTSEntity.getParentModuleName());
        // Registers a listener only if none exists for this parent module, so later constructors
        // for that module reuse the first listener and its accumulated state.
        listenerMap.computeIfAbsent(indexDTSKey, k -> new KingScriptListrenerImpl());

        indexDTSPath = indexDTSFile.getAbsolutePath();

        // Export names accumulate across all mergers that point at the same absolute index path; a
        // null or empty export list adds nothing.
        Set<String> referenceSet = referenceMap.computeIfAbsent(indexDTSFile.getAbsolutePath(), k -> new HashSet<>());
        if (null != depenTSEntity.getExportClassList() && depenTSEntity.getExportClassList().size() > 0) {
            referenceSet.addAll(depenTSEntity.getExportClassList());
        }

    }

    private String getIndexDTSKey(String parentModuleMark, String parentModuleName) {
        // Mark a and name b give the key a::b; a null part becomes the text null.
        return parentModuleMark + "::" + parentModuleName;
    }

    /**
     * @param depenTSEntity
     * @param filePath      合并的文件路径
     * @param buildTime
     * @param moduleClassSet      当前解析的class信息
     */
    public void merger(DependenciesTSEntity depenTSEntity, String filePath, Long buildTime, Set<String> moduleClassSet) {

        String indexDTSKey = getIndexDTSKey(depenTSEntity.getParentModuleMark(), depenTSEntity.getParentModuleName());
        KingScriptParser.StartRuleContext kingscriptTree = generateParserTree(filePath);
        ParseTreeWalker walker = new ParseTreeWalker();
        KingScriptListrenerImpl listener = listenerMap.get(indexDTSKey);

        // Build time and class set are set on the shared listener before the walk, so they apply
        // to this file's tree and replace values from earlier calls.
        listener.setBuildTime(buildTime);
        listener.setModuleClassSet(moduleClassSet);
        walker.walk(listener, kingscriptTree);

        listener.getMergerBuilder().setParentModuleMark(depenTSEntity.getParentModuleMark());
        listener.getMergerBuilder().setParentModuleName(depenTSEntity.getParentModuleName());

        listener.getMergerBuilder().setTsDepenList(depenTSEntity.getTsDepenList());

        // The builder writes to the index path after every merged file, not once at the end.
        listener.getMergerBuilder().write(indexDTSPath);
    }

    public static KingScriptParser.StartRuleContext generateParserTree(String filePath) {
        CharStream charStreams = null;

        try {
            charStreams = CharStreams.fromPath(Paths.get(filePath));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        KingScriptLexer lexer = new KingScriptLexer(charStreams);
        CommonTokenStream tokens = new CommonTokenStream(lexer);
        KingScriptParser parser = new KingScriptParser(tokens);
        return parser.startRule();
    }

    /**
     * Parses a fixed local file and walks it with a fresh listener; nothing is written and neither
     * static map is touched.
     */
    public static void main(String[] args) {
        String filePath = "D:\\JavaCode\\bos-corlib\\1008\\bos-corelib\\code\\bos-util\\target\\generated-kingscript\\tsc\\dist\\index.d.ts";
        KingScriptParser.StartRuleContext kingscriptTree = generateParserTree(filePath);
        ParseTreeWalker walker = new ParseTreeWalker();
        KingScriptListrenerImpl kingScriptListrener = new KingScriptListrenerImpl();
        walker.walk(kingScriptListrener, kingscriptTree);

    }

}
