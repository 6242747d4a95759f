/*
 * Unpacks a TypeScript SDK tgz archive into a module folder under a base library path, then
 * deletes the archive. The folder is derived from the archive file name and, for split packages,
 * from the parent module name on the DependenciesTSEntity. Plain packages, the four listed core
 * combinations and NATIVE_TS packages get a single copy pass that also rewrites the package.json
 * "types" field. Every other package takes two passes over the same archive through TgzUtil and a
 * TgzVisit. The first pass merges package.json and fills the entity's class and export lists; the
 * second merges index.d.ts and copies the remaining files, using the build time and class list the
 * first pass stored on the entity.
 */
package kd.sdk.kingscript.lib.tgz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.lang3.StringUtils;

/**
 * @description: ts来源,读取tgz包数据
 **/
public class ParseTsTgz {
    /**
     * 解压缩TS包
     *
     * @param libPathLeaf   底座包路径
     * @param tgzFilePath   SDK包路径
     * @param depenTSEntity SDK依赖dto
     */
    public static void extractTgzFile(final String libPathLeaf, final String tgzFilePath, DependenciesTSEntity depenTSEntity) {
        // The archive name must contain '-', because everything from the last '-' onward is cut
        // off; a name without one makes substring throw.
        File tsTgzFile = new File(tgzFilePath);
        String entryName = tsTgzFile.getName();
        String moduleName = null;

        if (StringUtils.isEmpty(depenTSEntity.getParentModuleName())) {
            // With no parent module, every '+' becomes a path separator, so "a+b-1.0.0.tgz" gives
            // "a/b".
            moduleName = entryName.substring(0, entryName.lastIndexOf('-')).replace("+", File.separator);
        } else {
            // 拆包后处理，模块路径为 包名前缀(第一个"+"之前)/父模块名
            String moduleNameSub = entryName.substring(0, entryName.lastIndexOf('-'));
            String[] strArr = moduleNameSub.split("\\+");
            // With parent module "p", the same "a+b-1.0.0.tgz" keeps only "a" and gives "a/p", so
            // sibling sub-modules share one folder.
            moduleName = strArr[0] + File.separator + depenTSEntity.getParentModuleName();
        }
        extractTgz(tgzFilePath, libPathLeaf, moduleName, depenTSEntity);
        // Reached only when extraction threw nothing, so a failed extraction leaves the archive in
        // place.
        new File(tgzFilePath).delete();
    }

    /**
     * Reads a plain-text config, one entry per line, and returns the lines in file order.
     */
    public static List<String> loadConfigByPath(String configPath) {
        List<String> dataList = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(Paths.get(configPath).toFile()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // 不添加空行或注释行
                if (line.trim().equals("") || line.trim().startsWith("#")) {
                    continue;
                }
                // Kept lines are stored untrimmed; only the blank and '#' checks trim.
                dataList.add(line);
            }
        } catch (Exception e) {
            // A missing or unreadable file becomes an unchecked exception rather than an empty
            // list.
            throw new RuntimeException(e);
        }
        return dataList;
    }

    private static void extractTgz(final String tgzFilePath, final String destDirPath, final String moduleName, final DependenciesTSEntity depenTSEntity) {
        try {
            // Creates the base path, including any missing parents, before any pass writes into
            // it.
            Files.createDirectories(Paths.get(destDirPath));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Joins mark, parent name and sub-module name with "::"; a null part appears as "null",
        // which matches none of the listed keys.
        String key = depenTSEntity.getParentModuleMark() + "::" + depenTSEntity.getParentModuleName() + "::" + depenTSEntity.getSubModuleName();

        if (StringUtils.isEmpty(depenTSEntity.getParentModuleName())
                || key.equals("@cosmic::bos-script::sdk-bos-kingscript")
                || key.equals("@cosmic::bos-util::sdk-bos-util")
                || key.equals("@cosmic::bos-framework::sdk-bos-framework")
                || key.equals("@cosmic::bos-test::sdk-bos-test")
                || "NATIVE_TS".equals(depenTSEntity.getTsType())) {
            extractTgzOnlyCopy(tgzFilePath, destDirPath, moduleName);
        } else {
            // The first pass must run before the second, because mergerIndexDTs reads the build
            // time and class list that this pass stores on the entity.
            extractTgzBefore(tgzFilePath, destDirPath, moduleName, depenTSEntity);
            extractTgzAfter(tgzFilePath, destDirPath, moduleName, depenTSEntity);
        }
    }

    /**
     * single file process
     * merge package.json
     * load allTsClass_config
     * load export config
     *
     */
    private static void extractTgzBefore(final String tgzFilePath, final String destDirPath, final String moduleName, final DependenciesTSEntity depenTSEntity) {

        TgzVisit tgzVisit = new TgzVisit() {
            @Override
            public boolean visitSkip(File file, TarArchiveInputStream tarIn) {
                // Skips every entry except package.json and the all-class and export configs, so
                // this pass writes no other file.
                return !file.getName().equals("package.json")
                        && !file.getName().equals(SDKOutConfigEnum.ALL_JAVA_CLASS_CONFIG.configName)
                        && !file.getName().equals(SDKOutConfigEnum.EXPORT_TS_TYPE_CONFIG.configName);
            }

            @Override
            public boolean visitPackage(File file, TarArchiveInputStream tarIn) {
                try {
                    // Merges this sub-module's package.json into the shared root one and records
                    // its dependencies and build time on the entity.
                    TSMerger.mergerPackageConfig(depenTSEntity, tarIn, file);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return true;
            }

            @Override
            public boolean visitAllClassConfig(File file, TarArchiveInputStream tarIn) {
                try {
                    // 文件拷贝至本地，加载后删除
                    copyFile(file, tarIn);
                    // The config is copied to its destination path, read, and then deleted, so it
                    // never stays in the module folder.
                    List<String> allClassList = loadConfigByPath(file.getAbsolutePath());
                    depenTSEntity.setAllClassList(allClassList);
                    Files.deleteIfExists(Paths.get(file.getCanonicalPath()));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return true;
            }

            @Override
            public boolean visitExportConfig(File file, TarArchiveInputStream tarIn) {
                try {
                    // 文件拷贝至本地临时文件，加载后删除; the second pass appends this file to the
                    // module folder, so the copy read here must not replace what earlier
                    // sub-modules added there.
                    File tempFile = new File(file.getAbsolutePath() + ".temp");
                    // Copies the entry to a ".temp" sibling, so the export config already in the
                    // folder is left untouched by this read.
                    copyFile(tempFile, tarIn);
                    List<String> exportClassList = loadConfigByPath(tempFile.getAbsolutePath());
                    depenTSEntity.setExportClassList(exportClassList);
                    Files.deleteIfExists(Paths.get(tempFile.getCanonicalPath()));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        };

        // Walks the archive with the visitor above.
        TgzUtil.build(tgzFilePath, destDirPath, moduleName).iterator(tgzVisit);
    }

    /**
     * single file process
     *
     * merge index.d.ts
     * copy ts/js file to destDirPath
     *
     * @param tgzFilePath
     * @param destDirPath
     * @param moduleName
     */
    private static void extractTgzAfter(final String tgzFilePath, final String destDirPath, final String moduleName, final DependenciesTSEntity depenTSEntity) {
        TgzVisit tgzVisit = new TgzVisit() {
            @Override
            public boolean visitSkip(File file, TarArchiveInputStream tarIn) {
                // package.json and the all-class config were handled by the first pass, so they
                // are skipped here.
                return getSkipMark(file);
            }

            @Override
            public boolean visitIndexDTS(File file, TarArchiveInputStream tarIn) {
                // Merges this sub-module's index.d.ts into the module's index.d.ts rather than
                // overwriting it.
                TSMerger.mergerIndexDTs(depenTSEntity, tarIn, file);
                return true;
            }

            @Override
            public boolean visitIndexJS(File file, TarArchiveInputStream tarIn) {
                copyFile(file, tarIn);
                return true;
            }

            @Override
            public boolean visitFileToLocalAppendConditional(File file) {
                // Returns true for .js and .d.ts files and the four listed config names, and false
                // for any other entry.
                return file.getName().endsWith(".js")
                        || file.getName().endsWith(".d.ts")
                        || file.getName().equals(SDKOutConfigEnum.DECLARE_TS_TYPE_CONFIG.configName)
                        || file.getName().equals(SDKOutConfigEnum.EXPORT_TS_TYPE_CONFIG.configName)
                        || file.getName().equals(SDKOutConfigEnum.AUTO_REPLACE_ANY_CONFIG.configName)
                        || file.getName().equals(SDKOutConfigEnum.AUTO_REPLACE_ANY_JDK_CONFIG.configName);
            }
        };
        TgzUtil.build(tgzFilePath, destDirPath, moduleName).iterator(tgzVisit);
    }

    /**
     * Lists the two names the second pass skips.
     */
    private static boolean getSkipMark(File file) {
        return file.getName().equals("package.json") || file.getName().equals(SDKOutConfigEnum.ALL_JAVA_CLASS_CONFIG.configName);
    }

    /**
     * copy all file to destDirPath
     *
     * @param tgzFilePath
     * @param destDirPath
     * @param moduleName
     */
    private static void extractTgzOnlyCopy(final String tgzFilePath, final String destDirPath, final String moduleName) {
        // Only package.json gets custom handling; every other entry is left to the default
        // TgzVisit behaviour.
        TgzVisit tgzVisit = new TgzVisit() {
            @Override
            public boolean visitPackage(File file, TarArchiveInputStream tarIn) {
                copyFile(file, tarIn);
                String packageStr = null;
                JSONObject packageJson = null;
                try {
                    // 文件不存在时使用空配置
                    if (file.exists()) {
                        // Reads back the copy just written; if it is not there, an empty object is
                        // used.
                        packageStr = new String(Files.readAllBytes(Paths.get(file.getAbsolutePath())));
                    } else {
                        packageStr = "{}";
                    }
                    packageJson = JSONObject.parseObject(packageStr);
                    // For example, "{}" becomes {"types":"index_reference.d.ts"}, and an existing
                    // "types" value is replaced.
                    packageJson.put("types", "index_reference.d.ts");
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                try (FileWriter packageConfigWriter = new FileWriter(new File(file.getAbsolutePath()))) {
                    // 美化json
                    String formatJson = JSON.toJSONString(packageJson, SerializerFeature.PrettyFormat);
                    // Overwrites the copied package.json with the pretty-printed result.
                    packageConfigWriter.write(formatJson);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        };
        TgzUtil.build(tgzFilePath, destDirPath, moduleName).iterator(tgzVisit);
    }
}
