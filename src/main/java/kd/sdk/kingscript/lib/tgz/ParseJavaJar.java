/*
 * Unpacks the script/ part of a jar. Each script/@...tgz entry is written as a file into the
 * output directory and its path is recorded. Each entry ending in sdk_module_config is read as
 * key=value lines into the same DependenciesTSEntity. getTgzForJar walks the entries once, in the
 * order the jar lists them, and passes each one to extractSDKWithJavaLib or
 * extractConfigWithJavaLib. Both helpers fill the one entity and its path list, so the result
 * holds the extracted tgz paths together with the parent module name, sub-module name, module mark
 * and ts type. I/O failures are rethrown as RuntimeException.
 */
package kd.sdk.kingscript.lib.tgz;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.commons.lang3.StringUtils;

public class ParseJavaJar {
    /**
     * These are the keys accepted before the '=' of a config line. A line with any other key is
     * skipped by extractConfigWithJavaLib.
     */
    public static final String SDK_USE_CONFIG_PARENT_MODULE_NAME = "parent_module_name";
    public static final String SDK_USE_CONFIG_SUB_MODULE_NAME    = "sub_module_name";
    public static final String SDK_USE_CONFIG_PARENT_MODULE_MARK = "parent_module_mark";
    public static final String SDK_MODULE_CONFIG                 = "sdk_module_config";
    public static final String SDK_USE_CONFIG_TS_TYPE            = "ts_type";

    /**
     * 解Java模块的jar包
     *
     * @param sourceFileJar 导入SDK脚本包路径
     * @param targetOut     存储路径
     * @return SDK依赖dto
     */
    public static DependenciesTSEntity getTgzForJar(String sourceFileJar, String targetOut) {
        // The path list is attached to the entity before the loop, so the tgz paths that
        // extractSDKWithJavaLib adds are visible through the returned entity.
        DependenciesTSEntity sdkDataWithJavaJarDto = new DependenciesTSEntity();
        List<String> sdkOutPathList = new ArrayList<>();
        sdkDataWithJavaJarDto.setSdkOutPathList(sdkOutPathList);
        try (JarFile jarFile = new JarFile(sourceFileJar)) {
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                // 过滤指定路径下的文件
                if (!entry.getName().startsWith("script/")) {
                    continue;
                }
                // The two checks are independent. An entry such as script/@m+pkg-x.tgz is only
                // copied out, while a script/ entry ending in sdk_module_config is only parsed.
                if (entry.getName().startsWith("script/@") && entry.getName().endsWith(".tgz")) {
                    extractSDKWithJavaLib(jarFile, entry, targetOut, sdkOutPathList);
                }
                if (entry.getName().endsWith("sdk_module_config")) {
                    // Each config entry gets its own reader, closed before the next entry is
                    // visited. A later config entry overwrites any field it repeats.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(jarFile.getInputStream(entry)))) {
                        extractConfigWithJavaLib(reader, sdkDataWithJavaJarDto);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return sdkDataWithJavaJarDto;
    }


    private static void extractSDKWithJavaLib(final JarFile jarFile, JarEntry entry, String targetOut, List<String> sdkOutPathList) {
        // 写到本地SDK输出目录
        String tgzFileName = new File(entry.getName()).getName();
        // Only the last path segment of the entry is kept, so script/@m+pkg-x.tgz becomes
        // targetOut/@m+pkg-x.tgz and an existing file of that name is overwritten. targetOut must
        // already exist, or opening the output fails.
        String outTgz = targetOut + File.separator + tgzFileName;
        try (InputStream inputStream = jarFile.getInputStream(entry);
             FileOutputStream outputStream = new FileOutputStream(new File(outTgz))) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the entry, which ends the copy. Bytes are streamed
            // through a 1 KB buffer instead of being loaded whole.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The path is recorded only after the copy completed, because any failure throws before
        // this point.
        sdkOutPathList.add(outTgz);
    }

    public static void extractConfigWithJavaLib(final BufferedReader reader, DependenciesTSEntity sdkDataWithJavaJarDto) {
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (StringUtils.isEmpty(line)) {
                    continue;
                }
                // parent_module_name=bos-util splits into [parent_module_name, bos-util]. A line
                // such as ts_type= splits into one element, because trailing empty strings are
                // dropped, so it throws.
                String[] arr = line.split("=");
                String paramKey = arr[0];
                if (SDK_USE_CONFIG_PARENT_MODULE_NAME.equals(paramKey)) {
                    if (arr.length < 2) throw new RuntimeException("sdk_module_config:" + SDK_USE_CONFIG_PARENT_MODULE_NAME + " : null");
                    sdkDataWithJavaJarDto.setParentModuleName(arr[1]);
                    continue;
                }
                if (SDK_USE_CONFIG_SUB_MODULE_NAME.equals(paramKey)) {
                    if (arr.length < 2) throw new RuntimeException("sdk_module_config:" + SDK_USE_CONFIG_SUB_MODULE_NAME + " : null");
                    sdkDataWithJavaJarDto.setSubModuleName(arr[1]);
                    continue;
                }
                if (SDK_USE_CONFIG_PARENT_MODULE_MARK.equals(paramKey)) {
                    if (arr.length < 2) throw new RuntimeException("sdk_module_config:" + SDK_USE_CONFIG_PARENT_MODULE_MARK + " : null");
                    sdkDataWithJavaJarDto.setParentModuleMark(arr[1]);
                    continue;
                }
                if (SDK_USE_CONFIG_TS_TYPE.equals(paramKey)) {
                    if (arr.length < 2) throw new RuntimeException("sdk_module_config:" + SDK_USE_CONFIG_TS_TYPE + " : null");
                    sdkDataWithJavaJarDto.setTsType(arr[1]);
                    continue;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
