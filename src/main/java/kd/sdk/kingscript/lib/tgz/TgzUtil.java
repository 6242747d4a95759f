/*
 * Unpacks a gzip-compressed tar archive entry by entry, maps each entry to a path under a
 * destination directory, creates the folders it needs, and hands each regular file plus the open
 * tar stream to a TgzVisit to write. build sets the three paths that iterator reads, so they must
 * be set before iterating. An entry whose normalized path leaves the destination directory stops
 * the walk.
 */
package kd.sdk.kingscript.lib.tgz;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.GZIPInputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

public class TgzUtil {

    private String tgzPath;
    private String destDirPath;
    private String moduleName;

    public String getTgzPath() {
        return tgzPath;
    }

    public void setTgzPath(String tgzPath) {
        this.tgzPath = tgzPath;
    }

    public String getDestDirPath() {
        return destDirPath;
    }

    public void setDestDirPath(String destDirPath) {
        this.destDirPath = destDirPath;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public static TgzUtil build(String tgzPath, String destDirPath, String moduleName){
        TgzUtil tgzUtil = new TgzUtil();
        tgzUtil.setTgzPath(tgzPath);
        tgzUtil.setDestDirPath(destDirPath);
        tgzUtil.setModuleName(moduleName);
        return tgzUtil;
    }

    public void iterator(TgzVisit tgzVisit){

        String path = getTgzPath();
        // A null or blank archive path returns quietly without calling the visitor.
        if (null == path || path.trim().isEmpty()) {
            return;
        }

        try (FileInputStream fis = new FileInputStream(new File(path))){
            try (TarArchiveInputStream tarIn = new TarArchiveInputStream(new GZIPInputStream(fis))){
                TarArchiveEntry entry;
                while ((entry = tarIn.getNextEntry()) != null) {
                    // getFile runs before the directory check, so every entry, directories
                    // included, gets the path check and its folders created.
                    File newFile = getFile(getDestDirPath(), getModuleName(), entry);
                    if (entry.isDirectory()) {
                        continue;
                    }

                    // 交给访问器处理文件（包括收集d.ts文件）
                    String parentModulePath = destDirPath + File.separator + getModuleName();
                    // The visitor reads the entry's bytes from tarIn; whatever it leaves unread is
                    // skipped by the next getNextEntry.
                    tgzVisit.visitFile(parentModulePath, newFile, tarIn);
                }
            }
        } catch (Exception ex) {
            // Any I/O or path failure, including the outside-directory check, is wrapped and ends
            // the walk; files already written stay on disk.
            throw new RuntimeException(ex);
        }

    }



    private static File getFile(String destDirPath, String moduleName, TarArchiveEntry entry) {

        String fileName = entry.getName();

        // 对于package目录下的文件进行文件名替换
        if(fileName.startsWith("package")){
            // Swaps the leading seven-character "package" prefix for the module name, e.g.
            // "package/index.js" with module "foo" becomes "foo/index.js".
            fileName = moduleName + fileName.substring(7);
        }

        // 确保目标文件所在目录存在
        File newFile = new File(destDirPath + File.separator + fileName);
        Path basePath = Paths.get(destDirPath + File.separator).toAbsolutePath().normalize();
        Path targetPath = newFile.toPath().toAbsolutePath().normalize();
        // Example: destination "/d" and entry "package/../../x" with module "m" give
        // "/d/m/../../x", which normalizes to "/x", not under "/d", so it throws.
        if (!targetPath.startsWith(basePath)) {
            throw new IllegalStateException("Entry is outside of the target dir: " + entry.getName());
        }
        if(entry.isDirectory()){
            newFile.mkdirs();
        }else {
            // Only the parent folder is created here; the visitor creates the file itself.
            new File(newFile.getParent()).mkdirs();
        }


        return newFile;
    }

}
