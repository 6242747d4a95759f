/*
 * Unpacks the TypeScript tgz declared by a dependency. parseLibRepoJar gets the tgz either from a
 * jar through ParseJavaJar or from a module directory's script folder through getModuleTgz. It
 * then hands the first tgz to ParseTsTgz.extractTgzFile. The caller-owned localModuleSet records
 * the sub-module names already extracted, so repeats are skipped across calls.
 */
package kd.sdk.kingscript.lib.tgz;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用于处理依赖包中的属性
 **/
public class DenpendenciesParse {

    private static final Logger logger = LoggerFactory.getLogger(DenpendenciesParse.class);

    /**
     * Never throws. Every failure, including the RuntimeException from getModuleTgz, is logged and
     * the call returns without extracting.
     */
    public static void parseLibRepoJar(Set<String> localModuleSet, String libJarPath, String outLibPath) {
        try {
            DependenciesTSEntity sdkEntity;
            if (libJarPath.endsWith(".jar")) {
                sdkEntity = ParseJavaJar.getTgzForJar(libJarPath, outLibPath);
            } else {
                sdkEntity = getModuleTgz(libJarPath, outLibPath);
            }
            if (null == sdkEntity.getSdkOutPathList()
                    || sdkEntity.getSdkOutPathList().size() <= 0
            ) {
                return;
            }
            String localSdkTgzPath = sdkEntity.getSdkPath();
            if (StringUtils.isEmpty(localSdkTgzPath)) {
                logger.info("localSdkTgz is null : " + libJarPath);
                return;
            }
            // A copy whose sub-module was already extracted is deleted and skipped. An empty
            // sub-module name bypasses this check, so such modules are always extracted and an
            // empty or null name is added to the set.
            if (!StringUtils.isEmpty(sdkEntity.getSubModuleName())
                    && localModuleSet.contains(sdkEntity.getSubModuleName())) {
                //当前模块已经解压过了
                new File(localSdkTgzPath).delete();
                logger.info("tgz已经解压过，无需重复解压 : " + libJarPath);
                return;
            }
            localModuleSet.add(sdkEntity.getSubModuleName());
            logger.info("parse jar : " + libJarPath);
            logger.info("parse tgz : " + localSdkTgzPath);
            logger.info("parent module : " + sdkEntity.getParentModuleName());
            logger.info("sub module : " + sdkEntity.getSubModuleName());
            ParseTsTgz.extractTgzFile(outLibPath, localSdkTgzPath, sdkEntity);

        } catch (Exception ex) {
            logger.error("parse jar error, jar path = {}", libJarPath);
            logger.error("parse jar error", ex);
        }
    }

    /**
     * 复制模块 script 目录下的 tgz 文件，并读取 sdk_module_config 配置
     *
     * @param libJarPath 模块路径
     * @param targetOut  tgz 输出目录
     * @return 依赖信息
     */

    private static DependenciesTSEntity getModuleTgz(String libJarPath, String targetOut) {
        // A missing or empty script folder yields an entity with an empty path list, which makes
        // parseLibRepoJar return early.
        try {
            DependenciesTSEntity sdkDataWithJavaJarDto = new DependenciesTSEntity();
            List<String> sdkOutPathList = new ArrayList<>();
            sdkDataWithJavaJarDto.setSdkOutPathList(sdkOutPathList);
            String tgzParentPath = libJarPath + File.separator + "script";
            File tgzParentDir = new File(tgzParentPath);

            if (!tgzParentDir.exists() || tgzParentDir.listFiles().length <= 0) {
                return sdkDataWithJavaJarDto;
            }
            for (File file : tgzParentDir.listFiles()) {
                if (file.isFile() && file.getName().endsWith(".tgz")) {
                    String outTgz = targetOut + File.separator + file.getName();
                    // Files.copy without replace options throws if outTgz already exists. The
                    // error is wrapped and ends up in the caller's log.
                    Files.copy(Paths.get(file.getAbsolutePath()), Paths.get(outTgz));
                    sdkOutPathList.add(outTgz);
                } else if (file.getName().equals("sdk_module_config")) {
                    //这里是读取输出代码的包名前缀
                    try (BufferedReader reader = new BufferedReader(new FileReader(file.getAbsolutePath()))) {
                        // Parses the config into the same entity that parseLibRepoJar then reads
                        // for the sub-module and parent names.
                        ParseJavaJar.extractConfigWithJavaLib(reader, sdkDataWithJavaJarDto);
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                }
            }
            return sdkDataWithJavaJarDto;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


}
