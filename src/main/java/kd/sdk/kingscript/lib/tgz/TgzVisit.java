package kd.sdk.kingscript.lib.tgz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.utils.IOUtils;

public class TgzVisit {

    /**
     * index_reference.d.ts 文件路径到 d.ts 引用路径集合的映射
     */
    public static Map<String, HashSet<String>> dtsMap = new HashMap<>();

    public void visitFile(String parentModulePath, File file, TarArchiveInputStream tarIn){

        // 收集d.ts文件 ，需要根据d.ts的文件，创建index_reference.d.ts文件
        collectDTS(parentModulePath, file);

        // 是否跳过当前文件，不做任何的处理
        if(visitSkip(file, tarIn)){
            return;
        }

        // package.json的文件转换
        if(file.getName().equals("package.json") && visitPackage(file, tarIn)){
            return;
        }

        // 当前的文件是 ALL_JAVA_CLASS_CONFIG 配置文件转换
        if(file.getName().equals(SDKOutConfigEnum.ALL_JAVA_CLASS_CONFIG.configName) && visitAllClassConfig(file, tarIn)){
            return;
        }

        // 当前的文件是 EXPORT_TS_TYPE_CONFIG 配置文件转换
        if(file.getName().equals(SDKOutConfigEnum.EXPORT_TS_TYPE_CONFIG.configName) && visitExportConfig(file, tarIn)){
            return;
        }


        // 当前的文件是 index.d.ts 文件转换
        if(file.getName().equals("index.d.ts") && visitIndexDTS(file, tarIn)){
            return;
        }

        // 当前的文件是 index.js 文件转换
        if(file.getName().equals("index.js") && visitIndexJS(file, tarIn)){
            return;
        }

        // 判断是否需要进行文件内容追加
        if(visitFileToLocalAppendConditional(file)){
            copyFileAppend(file, tarIn);
            return;
        }else {
            copyFile(file, tarIn);
        }

    }


    /**
     * 当前文件是否跳过
     * @param file
     * @param tarIn
     * @return
     */
    public boolean visitSkip(File file, TarArchiveInputStream tarIn){
        // Default: nothing is skipped.
        return false;
    }

    /**
     * 当前文件是 package.json 文件
     * @param file
     * @param tarIn
     * @return
     */
    public boolean visitPackage(File file, TarArchiveInputStream tarIn){
        return false;
    }


    /**
     * 当前文件是 AllClassConfig 配置文件
     * @param file
     * @param tarIn
     * @return
     */
    public boolean visitAllClassConfig(File file, TarArchiveInputStream tarIn){
        return false;
    }

    /**
     * 当前文件是 ExportConfig 配置文件
     * @param file
     * @param tarIn
     * @return
     */
    public boolean visitExportConfig(File file, TarArchiveInputStream tarIn){
        return false;
    }

    /**
     * 当前文件是 index.d.ts 文件
     * @param file
     * @param tarIn
     * @return
     */
    public boolean visitIndexDTS(File file, TarArchiveInputStream tarIn){
        return false;
    }

    /**
     * 当前文件是 index.js 文件
     * @param file
     * @param tarIn
     * @return
     */
    public boolean visitIndexJS(File file, TarArchiveInputStream tarIn){
        return false;
    }

    /**
     * 是否需要进行文件内容追加
     * @param file
     * @return
     */
    public boolean visitFileToLocalAppendConditional(File file){
        return false;
    }

    /**
     * 文件通用复制
     * @param file
     * @param tarIn
     */
    protected void copyFile(File file, TarArchiveInputStream tarIn) {
        try(FileOutputStream fos = new FileOutputStream(file)) {
            IOUtils.copy(tarIn, fos);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 文件内容通用追加
     * @param file
     * @param tarIn
     */
    private void copyFileAppend(File file, TarArchiveInputStream tarIn) {
        try(FileOutputStream fos = new FileOutputStream(file, true)){
            IOUtils.copy(tarIn, fos);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private void collectDTS(String parentModulePath, File file){

        if(!file.getName().endsWith(".d.ts")){
            return;
        }

        // 获取相对路径，并进行转换为reference路径
        try {
            // The module root is stripped with a plain text replace of the canonical path. It only
            // yields a relative path when parentModulePath is itself canonical. For example
            // ".../foo/lib/a.d.ts" becomes "./lib/a".
            String dtsPath = file.getCanonicalPath().replace(parentModulePath, "");
            dtsPath = dtsPath.replace("\\", "/");
            // This removes the first ".d.ts" found anywhere in the path, not only the suffix.
            dtsPath = dtsPath.replace(".d.ts", "");
            dtsPath = "." + dtsPath;

            // Keys are per-module index_reference.d.ts paths. The map is static, so entries from
            // every TgzVisit and every archive pile up until destroy is called.
            HashSet<String> dtsSet = dtsMap.computeIfAbsent(parentModulePath + File.separator + "index_reference.d.ts", k-> new HashSet<>());
            dtsSet.add(dtsPath);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This writes every collected reference file and then empties the map. Call it once after all
     * archives have been iterated.
     */
    public static void destroy(){

        if(null != dtsMap){
            dtsMap.forEach((key, value)-> writeReferenceFile(key, value));
            dtsMap.clear();
        }
    }

    public static void writeReferenceFile(String indexdtsDTSPath, Set<String> dtsSet){

        if(null == indexdtsDTSPath || indexdtsDTSPath.isEmpty()){
            return;
        }

        if(null == dtsSet || dtsSet.size() == 0){
            return;
        }

        // FileWriter truncates any existing file. The HashSet gives no fixed line order.
        try (FileWriter tmpWriter = new FileWriter(indexdtsDTSPath)) {
            dtsSet.forEach(data-> {
                try {
                    tmpWriter.write("/// <reference types=\"");
                    tmpWriter.write(data);
                    tmpWriter.write("\" />");
                    tmpWriter.write(System.lineSeparator());
                    tmpWriter.flush();
                }catch (IOException e){
                    throw new RuntimeException(e);
                }

            });
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
