/*
 * Collects declaration text from every namespace the listener closes, keeps one copy per
 * namespace-and-class key, and writes everything into one TypeScript declaration file. mergerClass
 * decides for each class whether an incoming copy replaces the stored one, using the build time or
 * a pin for names in moduleClassSet. mergerAddClass stores a class together with its suffixed
 * companions. write then emits dependency references and nests each namespace inside declare
 * global and namespace $. The parent module setters matter only to write, which uses them to skip
 * the module's own reference.
 */
package kd.sdk.kingscript.lib.tgz;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MergerBuilder {
    private String parentModuleMark;
    private String parentModuleName;
    /**
     * Dependency entries in scope/name form; write turns each one into a reference line unless it
     * names this module itself.
     */
    private List<String> tsDepenList = new ArrayList<>();

    /**
     * Namespace path to its class keys in first-merge order; being a TreeMap, write emits
     * namespaces in sorted path order.
     */
    public Map<String, List<String>> mergerNameSpaceClassMap = new TreeMap<>();

    /**
     * Build time of the copy kept for each class key; -1 marks a copy pinned by moduleClassSet,
     * which is never replaced.
     */
    public Map<String,Long> mergerClassBuildTimeMap = new HashMap<>();


    /**
     * Class key to its texts in write order: suffixed companions first, then the class itself.
     */
    public Map<String, List<String>> mergerClassDataMap = new TreeMap<>();
    public Map<String, String> mergerReferenceDataMap = new TreeMap<>();

    public void setParentModuleMark(String parentModuleMark) {
        this.parentModuleMark = parentModuleMark;
    }

    public void setParentModuleName(String parentModuleName) {
        this.parentModuleName = parentModuleName;
    }

    public void setTsDepenList(List<String> tsDepenList) {
        this.tsDepenList = tsDepenList;
    }

    public void mergerClass(String namespacePath, Set<String> namespaceClassSet, Map<String, String> namespaceClassDataMap, Set<String> moduleClassSet, Long buildTime) {
        if (null == namespaceClassSet || namespaceClassSet.size() <= 0)
            return;
        namespaceClassSet.forEach(data -> {
            // Path $::kd and class Foo give the key $::kd##Foo and the dotted name kd.Foo, which
            // is the form looked up in moduleClassSet.
            String clazzPath = namespacePath + "##" + data;
            String clazzUrl = namespacePath.replace("$::", "") + "." + data;
            Long mergerBuildTime = mergerClassBuildTimeMap.get(clazzPath);
            if (null==mergerBuildTime) {
                if (moduleClassSet.contains(clazzUrl)) {
                    mergerAddClass(clazzPath, data, namespaceClassDataMap);
                    mergerClassBuildTimeMap.put(clazzPath,-1L);
                } else {
                    mergerAddClass(clazzPath, data, namespaceClassDataMap);
                    mergerClassBuildTimeMap.put(clazzPath,buildTime);
                }
                // A key is listed under its namespace only on its first merge, so replacements
                // keep its position and never list it twice.
                List<String> clazzPathList = mergerNameSpaceClassMap.computeIfAbsent(namespacePath, k -> new ArrayList<>());
                clazzPathList.add(clazzPath);
            } else {
                // A pinned copy wins over every later copy, whatever its build time.
                if(mergerBuildTime.equals(-1L)){
                    return;
                }
                if(moduleClassSet.contains(clazzUrl)){
                    // The old list must go first because mergerAddClass appends to any list
                    // already under the key; otherwise the class would be written twice.
                    mergerDeleteClass(clazzPath);
                    mergerAddClass(clazzPath, data, namespaceClassDataMap);
                    mergerClassBuildTimeMap.put(clazzPath,-1L);

                    return;
                }
                // With 100 stored, an incoming 200 replaces the copy and stores 200; a later 150
                // or 200 is ignored, so on equal times the first copy stays.
                if(buildTime > mergerBuildTime){
                    mergerDeleteClass(clazzPath);
                    mergerAddClass(clazzPath, data, namespaceClassDataMap);
                    mergerClassBuildTimeMap.put(clazzPath,buildTime);
                }
            }
        });
    }

    private void mergerAddClass(String clazzPath, String clazzName, Map<String, String> namespaceClassDataMap) {
        // Companions are looked up as name plus suffix in the order _S, _ST, _C, $, _T, skipping
        // missing ones: Foo with Foo_T and Foo_S stores [Foo_S, Foo_T, Foo].
        if (null != interfaceSuffixNameList && interfaceSuffixNameList.size() > 0) {
            interfaceSuffixNameList.forEach(data -> {
                String key = clazzName + data;
                String suffixedData = namespaceClassDataMap.get(key);
                if (null == suffixedData) {
                    return;
                }
                List<String> suffixedList = mergerClassDataMap.computeIfAbsent(clazzPath, k -> new ArrayList<>());
                suffixedList.add(suffixedData);
            });
        }
        // The listener puts every class-like name into the data map in the same method that adds
        // it to the set, so this is the class's own text.
        String classData = namespaceClassDataMap.get(clazzName);
        List<String> classDataList = mergerClassDataMap.computeIfAbsent(clazzPath, k -> new ArrayList<>());
        classDataList.add(classData);
    }

    private void mergerDeleteClass(String clazzPath) {
        mergerClassDataMap.remove(clazzPath);
    }

    private static List<String> interfaceSuffixNameList = new ArrayList<>();

    static {
        interfaceSuffixNameList.add("_S");
        interfaceSuffixNameList.add("_ST");
        interfaceSuffixNameList.add("_C");
        interfaceSuffixNameList.add("$");
        interfaceSuffixNameList.add("_T");
    }

    /**
     * Eight-space indent for each namespace line inside namespace $, which the 12- and 16-space
     * indents of the stored text nest under.
     */
    private String namespaceSpaces = "        ";

    public void write(String filePath) {
        // Returning here means no file is created or truncated when nothing was merged.
        if (null == mergerNameSpaceClassMap || mergerNameSpaceClassMap.size() == 0
                || null == mergerClassDataMap || mergerClassDataMap.size() == 0)
            return;
        try (FileWriter writer = new FileWriter(Paths.get(filePath).toFile())) {
            if (tsDepenList != null && tsDepenList.size() >= 1) {
                tsDepenList.forEach(data -> {
                    try {
                        // Only two-part entries are written, e.g. @scope/core becomes ///
                        // <reference types="../../@scope/core" />, and the entry matching
                        // parentModuleMark and parentModuleName is skipped.
                        String[] strArr = data.split("/");
                        if (strArr.length != 2)
                            return;
                        if (strArr[0].equals(parentModuleMark) && strArr[1].equals(parentModuleName))
                            return;
                        writer.write("/// <reference types=\"../../");
                        writer.write(data);
                        writer.write("\" />");
                        writer.write(System.lineSeparator());
                    } catch (IOException ioe) {
                        // forEach lambdas cannot throw IOException, so it is wrapped here and
                        // wrapped once more by the outer catch.
                        throw new RuntimeException(ioe);
                    }
                });
            }
            writer.write("declare global {");
            writer.write(System.lineSeparator());
            writer.write("  ");
            writer.write("  ");
            writer.write("namespace $ {");
            writer.write(System.lineSeparator());
            mergerNameSpaceClassMap.entrySet().forEach(data -> {
                String key = data.getKey();
                List<String> clazzPathList = data.getValue();
                if (null == clazzPathList || clazzPathList.size() == 0)
                    return;
                // For the key $::kd this opens namespace kd{ at 8 spaces.
                String[] npArr = key.split("::");
                try {
                    writer.write(namespaceSpaces);
                    writer.write("namespace ");
                    // Assumes at least two path parts; a top-level path without "::" throws
                    // ArrayIndexOutOfBoundsException, which reaches the caller.
                    writer.write(npArr[1]);
                    writer.write("{");
                    writer.write(System.lineSeparator());
                    writer.flush();
                } catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
                clazzPathList.forEach(clazzPath -> {
                    // Never null, because mergerAddClass creates a list for each key it registers
                    // and every removal is followed by a re-add.
                    List<String> clazzDataList = mergerClassDataMap.get(clazzPath);
                    clazzDataList.forEach(clazzData -> {
                        try {
                            writer.write(clazzData);
                            writer.write(System.lineSeparator());
                            writer.flush();
                        } catch (IOException ioe) {
                            throw new RuntimeException(ioe);
                        }
                    });
                });
                try {
                    writer.write(namespaceSpaces);
                    writer.write("}");
                    writer.write(System.lineSeparator());
                } catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
            });

            writer.write("  ");
            writer.write("  ");
            writer.write("}");
            writer.write(System.lineSeparator());
            writer.write("}");
            writer.write(System.lineSeparator());
            // export {} makes the file a module, which TypeScript requires before a declare global
            // block is allowed.
            writer.write("export {};");
            writer.flush();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void mergerReference(String typeName, String data) {
        this.mergerReferenceDataMap.put(typeName, data);
    }

}
