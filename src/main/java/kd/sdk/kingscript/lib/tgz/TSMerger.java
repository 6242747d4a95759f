/*
 * Merges one sub-module's files from a tgz stream into a shared module folder. mergerPackageConfig
 * builds the root package.json if it is missing and folds in the sub-module's dependencies and
 * newest build time. It then appends the sub-module's name to package_config.properties and stores
 * the dependency list and build time on the entity. mergerIndexDTs copies the sub-module's
 * index.d.ts to a temporary file and hands it to IndexDTSMerger with that build time and the class
 * list. The entity is therefore expected to go through mergerPackageConfig before mergerIndexDTs.
 */
package kd.sdk.kingscript.lib.tgz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.rmi.RemoteException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.utils.IOUtils;
import org.apache.commons.lang3.StringUtils;

public class TSMerger {

    /**
     * Registry file beside the root package.json that collects sub-module names, one per line.
     */
    private static final String PACKAGE_SET_CONFIG = "package_config.properties";

    /**
     * 合并 package.json
     * 1. 子模块依赖合并到根 package.json，相同模块去重，过滤自依赖
     * 2. 子模块名追加记录到 package_config.properties
     *
     * @param depenTSEntity
     * @param tarIn
     * @param newFile
     * @throws IOException
     */
    public static void mergerPackageConfig(final DependenciesTSEntity depenTSEntity, final TarArchiveInputStream tarIn, final File newFile) throws IOException {

        if (!newFile.exists()) {
            // 根 package.json 不存在时先生成默认配置
            PackageConfig packageConfig = new PackageConfig(depenTSEntity.getParentModuleMark(), depenTSEntity.getParentModuleName(), LocalDateTime.of(1970, 1, 1, 0, 0, 0));
            packageConfig.write(newFile.getAbsolutePath(), packageConfig.buildConfig());
        }

        // Only the nanosecond field of the current time (0 to 999,999,999) is used, as a suffix
        // that separates temp names from successive calls.
        long nanoNum = LocalDateTime.now().getNano();
        File packageSubFile = new File(newFile.getParent() + File.separator + depenTSEntity.getSubModuleName() + "_" + nanoNum + ".json");
        // A sub-module name such as "../x" resolves outside the root folder and is rejected before
        // anything is written.
        if (!isInsideDir(newFile.getAbsoluteFile().getParentFile(), packageSubFile)) {
            throw new IOException("invalid sub module name: " + depenTSEntity.getSubModuleName());
        }
        // Creates any sub-folders that separators in the sub-module name add beneath the root
        // folder.
        new File(packageSubFile.getParent()).mkdirs();
        try (FileOutputStream fos = new FileOutputStream(packageSubFile)) {
            // Copies the current tar entry's bytes into the temp file.
            IOUtils.copy(tarIn, fos);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // 读取现有的 package.json 配置
        String rootPackageStr = new String(Files.readAllBytes(Paths.get(newFile.getAbsolutePath())));
        JSONObject rootPackageJson = JSONObject.parseObject(rootPackageStr);
        // 读取本地临时文件，获取子模块依赖类型
        String subPackageStr = new String(Files.readAllBytes(Paths.get(packageSubFile.getAbsolutePath())));
        JSONObject subPackageJson = JSONObject.parseObject(subPackageStr);
        // 删除本地临时文件
        if (!packageSubFile.delete()) {
            throw new RuntimeException("delete packageconfig.json error: " + packageSubFile.getAbsolutePath());
        }

        // 合并依赖
        String rootDepenStr = rootPackageJson.getString("dependencies");

        JSONObject rootDepenJson;
        // A root without "dependencies" starts from an empty object.
        if (StringUtils.isEmpty(rootDepenStr)) {
            rootDepenJson = new JSONObject();
        } else {
            rootDepenJson = JSONObject.parseObject(rootDepenStr);
        }

        // root 与 subModule 合并依赖
        String subDepenStr = subPackageJson.getString("dependencies");
        if (!StringUtils.isEmpty(subDepenStr)) {
            JSONObject subDepenJson = JSONObject.parseObject(subDepenStr);
            if (null != subDepenJson && subDepenJson.size() > 0) {
                Set<String> depenKeySet = subDepenJson.keySet();
                depenKeySet.stream().forEach(key -> {
                    // 过滤 掉自依赖
                    if (key.equals(depenTSEntity.getParentModuleMark() + "/" + depenTSEntity.getParentModuleName())) {
                        // With mark "@m" and name "p", the key "@m/p" is dropped, so a module
                        // never depends on itself.
                        return;
                    }
                    // A sub-module's version replaces any version the root already had for the
                    // same key.
                    rootDepenJson.put(key, subDepenJson.getString(key));
                });
            }
        }

        // 主包依赖
        List<String> tsDepenList = new ArrayList<>(rootDepenJson.keySet());
        // The list holds every key merged so far, including those kept from earlier sub-modules in
        // the root file.
        depenTSEntity.setTsDepenList(tsDepenList);

        // root 打包时间
        String rootBuildTimeStr = rootPackageJson.getString("buildTime");
        // The root must carry a "buildTime" in PackageConfig.formatter's pattern, or parsing
        // throws.
        LocalDateTime rootBuildTime = LocalDateTime.parse(rootBuildTimeStr, PackageConfig.formatter);

        // subModule 打包时间，获取最新字段
        String subBuildTimeStr = subPackageJson.getString("buildTime");
        if (null != subBuildTimeStr) {
            // The entity's build time is set only when the sub-module gives one, and
            // mergerIndexDTs later reads it.
            LocalDateTime subBuildTime = LocalDateTime.parse(subBuildTimeStr, PackageConfig.formatter);
            depenTSEntity.setBuildTime(subBuildTime);

            // 忽略包装载顺序问题，sub的最近的时间作为打包时间
            if (subBuildTime.isAfter(rootBuildTime)) {
                // The root keeps whichever build time is later, independent of the order
                // sub-modules arrive in.
                rootPackageJson.put("buildTime", subBuildTimeStr);
            }
        }

        // The merged map replaces the root's dependencies.
        rootPackageJson.put("dependencies", rootDepenJson);

        // 更新配置文件
        try (FileWriter packageConfigWriter = new FileWriter(newFile.getAbsolutePath())) {
            // 美化json
            String formatJson = JSON.toJSONString(rootPackageJson, SerializerFeature.PrettyFormat);
            packageConfigWriter.write(formatJson);

            // The registry is created on first use in the same folder as package.json.
            File packageSetConfigFile = new File(newFile.getParent() + File.separator + PACKAGE_SET_CONFIG);
            if (!packageSetConfigFile.exists() && !packageSetConfigFile.createNewFile()) {
                throw new RuntimeException("create new file error!");
            }

            String writeStr = depenTSEntity.getSubModuleName() + System.getProperty("line.separator");
            // Appends, so the file grows by one line per merge, and merging the same sub-module
            // twice lists it twice.
            Files.write(Paths.get(packageSetConfigFile.getAbsolutePath()), writeStr.getBytes(), StandardOpenOption.APPEND);
        } catch (Exception e) {
            // Any write failure is reported as a RemoteException (an IOException) with its cause.
            throw new RemoteException("merge package config error: " + newFile.getAbsolutePath(), e);
        }
    }

    /**
     * @param depenTSEntity
     * @param tarIn
     * @param newFile
     */
    public static void mergerIndexDTs(final DependenciesTSEntity depenTSEntity, final TarArchiveInputStream tarIn, final File newFile) {
        // 处理子类型定义
        String tempIndexPath = newFile.getParent() + File.separator + newFile.getName() + ".temp";
        // The tar entry is staged as "<name>.temp" beside the target, for example
        // "index.d.ts.temp".
        try (FileOutputStream fos = new FileOutputStream(new File(tempIndexPath))) {
            IOUtils.copy(tarIn, fos);

            IndexDTSMerger indexDTSMerger = new IndexDTSMerger(newFile, depenTSEntity);

            // The build time is passed on as epoch seconds; with no build time 1 is used.
            Long buildTime = depenTSEntity.getBuildTime() == null ? 1L : depenTSEntity.getBuildTime().toEpochSecond(ZoneOffset.UTC);

            // Copying the class list into a set drops duplicates; a null list gives an empty set.
            Set<String> allClassSet = new HashSet<>();
            if (null != depenTSEntity.getAllClassList()) {
                allClassSet.addAll(depenTSEntity.getAllClassList());
            }
            // The build time passed here is epoch seconds; for example, 1970-01-01T00:00:10 gives
            // 10.
            indexDTSMerger.merger(depenTSEntity, tempIndexPath, buildTime, allClassSet);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            // The temp file is deleted only after a successful merge; an exception above skips
            // this step.
            Files.deleteIfExists(Paths.get(tempIndexPath));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares canonical paths, so ".." parts and symbolic links are resolved before the check; a
     * null directory never contains anything.
     */
    private static boolean isInsideDir(final File dir, final File file) throws IOException {
        if (dir == null) {
            return false;
        }
        String base = dir.getCanonicalPath();
        // The trailing separator keeps "/a/b" from matching "/a/bc/x".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    private static String getDepeModule(String line) {
        // Captures the quoted value after "types =", so `types = "lib/x"` gives "lib/x".
        String regex = "types\\s*=\\s*\"\\s*([^\"]+)\\s*\"";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(line);
        // Only the first match in the line counts; a line with no match gives "".
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }
}
