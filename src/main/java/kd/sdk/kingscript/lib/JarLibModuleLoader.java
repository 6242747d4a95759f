/*
 * Builds the list of script library modules from the JVM classpath. It empties and recreates a
 * "script_modules" directory, which is resolved against the working directory. It then sends every
 * classpath jar to DenpendenciesParse to extract packages into that directory, following the
 * manifest Class-Path of shortened-command wrapper jars. Finally it scans the directory for
 * package.json files and wraps each parent directory as a LibModuleOfStore. loadJarModules is the
 * only entry point that fills the shared static list, and getModules exposes that same list
 * read-only.
 */
package kd.sdk.kingscript.lib;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

import kd.sdk.kingscript.lib.tgz.DenpendenciesParse;
import kd.sdk.kingscript.lib.tgz.IndexDTSMerger;
import kd.sdk.kingscript.lib.tgz.TgzVisit;
import kd.sdk.kingscript.log.Logs;
import kd.sdk.kingscript.monitor.cost.Collector;
import kd.sdk.kingscript.monitor.cost.Cost;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 从classpath中的jar包中提取脚本模块并加载为LibModuleOfStore
 */
public final class JarLibModuleLoader {
    private final static Logger logger = LoggerFactory.getLogger(JarLibModuleLoader.class);
    public final static String SCRIPT_MODULES_DIR = "script_modules";
    private final static String scriptDirName = "script/";
    private final static String tgzExt = ".tgz";
    /**
     * Shared result list, cleared and refilled by loadJarModules. It is empty until a load has
     * run, and loadJarModules returns this mutable instance itself.
     */
    private final static List<LibModuleOfStore> modules = new ArrayList<>(32);
    private final static AtomicBoolean loaded = new AtomicBoolean();

    @SuppressWarnings("java:S2095")
    public static synchronized List<LibModuleOfStore> loadJarModules() {
        // Marked loaded only once it has finished, so a failed load is tried again
        if (!loaded.get()) {
            // Drops entries left by an earlier attempt that threw, so a retry does not duplicate
            // modules.
            modules.clear();
            try (Cost cost = Collector.cost("JarLibModuleLoader.loadJarModules", "").logOnClose()) {
                // Must run before the scan, because it deletes the old tree and leaves only
                // packages extracted during this run.
                extractLibModuleInPathJars(SCRIPT_MODULES_DIR);
                String targetDirPath =SCRIPT_MODULES_DIR+"/";

                File root = new File(targetDirPath);
                // The search recurses into every subdirectory, so a package.json nested inside
                // another package also becomes a separate module.
                List<File> packageJsonFiles = findPackageJsonFiles(root);
                for (File packageJsonFile : packageJsonFiles) {
                    // The directory holding package.json becomes the module's store root.
                    LibModule module = LibModule.ofStore(packageJsonFile.getParentFile().getAbsolutePath());
                    modules.add((LibModuleOfStore) module);
                }
            }
            loaded.set(true);
            Logs.getLogger().info("loadJarModules(" + modules.size() + "): " + modules.stream().map(LibModuleOfStore::getStoreRootPath).collect(Collectors.toList()));
        }
        return modules;
    }

    /**
     * This is a view over the same list rather than a copy, so it reflects later loads while
     * blocking changes by callers.
     */
    public static List<LibModule> getModules() {
        return Collections.unmodifiableList(modules);
    }

    public static List<File> findPackageJsonFiles(File directory) {
        List<File> packageJsonFiles = new ArrayList<>();
        findPackageJsonFilesHelper(directory, packageJsonFiles);
        return packageJsonFiles;
    }

    private static void findPackageJsonFilesHelper(File directory, List<File> packageJsonFiles) {
        // listFiles returns null for a missing path, a non-directory or an unreadable directory,
        // and that branch simply yields no results.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findPackageJsonFilesHelper(file, packageJsonFiles);
            } else if (file.getName().equals("package.json")) {
                packageJsonFiles.add(file);
            }
        }
    }

    public static void deleteDirectory(Path path) throws IOException {
        // Each file is deleted as it is visited, and each directory only in postVisitDirectory,
        // after its contents are gone. The first delete that fails throws and stops the walk.
        Files.walkFileTree(path, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Files.delete(file);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
                Files.delete(dir);
                return FileVisitResult.CONTINUE;
            }
        });
    }

    private static void extractLibModuleInPathJars(String targetDirPath) {
        try {
            File targetDir = new File(targetDirPath);
            if (targetDir.exists()) {
                deleteDirectory(Paths.get(targetDir.getAbsolutePath()));
            }
        } catch (Exception e) {
            // Rethrowing aborts loadJarModules before loaded is set, so the next call retries.
            throw new RuntimeException(e);
        }
        new File(targetDirPath).mkdirs();
        final String classpath = System.getProperty("java.class.path");
        String[] classpathElements = classpath.split(System.getProperty("path.separator"));
        // One set is shared by every parseLibRepoJar call in this run, including calls for jars
        // reached through manifests.
        Set<String> parseModuleSet = new HashSet<>();
        for (String element : classpathElements) {
            File file = new File(element);
            // Only regular files are passed here, so classpath directories at this level are
            // skipped; they are parsed only when a manifest lists them.
            if (file.isFile() && (element.endsWith(".jar") || element.contains("generated-"))) {
                extractJarFile(element, new File(targetDirPath).getAbsolutePath(), false, parseModuleSet);
            }
        }
       // Runs once, after every jar has been processed.
       IndexDTSMerger.destroyListener();
       TgzVisit.destroy();
    }

    /**
     * Applies only to jars named like "classpath<digits>.jar" or containing "generated-". Their
     * manifest Class-Path holds space-separated file URIs. Existing files are returned by
     * canonical path and only if includeJars accepts them; any other entry is returned by absolute
     * path. The method returns null when the jar does not qualify or has no manifest or
     * Class-Path.
     */
    private static String[] getShortenCommandJarPaths(final JarFile jarFile) throws IOException {
        final String name = jarFile.getName();
        if (name.matches(".*classpath\\d+.jar")||name.contains("generated-")) {
            Manifest manifest = jarFile.getManifest();
            if(manifest != null) {
                Attributes mainAttributes = manifest.getMainAttributes();
                if (mainAttributes != null) {
                    final String value = mainAttributes.getValue("Class-Path");
                    if (value != null) {
                        final String[] paths = value.split(" ");
                        final List<String> ret = new ArrayList<>(paths.length);
                        for (String item : paths) {
                            Path p = Paths.get(URI.create(item));
                            File file = p.toFile();
                            if(file.isFile()){
                                String s = file.getCanonicalPath();
                                if (includeJars(s)) {
                                    ret.add(s);
                                }
                            }else{
                                ret.add(file.getAbsolutePath());
                            }

                        }
                        return ret.toArray(new String[ret.size()]);
                    }
                }
            }
        }
        return null;
    }

    private static boolean includeJars(String jarFilePath) {
        // Backslashes are normalized so Windows paths match the "/"-based patterns.
        jarFilePath = jarFilePath.replace('\\', '/');
        // Wrapper jars in a Temp directory are accepted before the exclusion check runs.
        if(jarFilePath.contains("/Temp/classpath")){
            return true;
        }
        if(jarFilePath.contains("/Temp/generated-")){
            return true;
        }

        if (jarFilePath.contains("sdk-bos-internal-jdk")) {
            return false;
        }
        return true;
    }

    /**
     * nonShortenCommandJar is true only for paths taken from a wrapper manifest. Those paths may
     * be directories, which are parsed directly, and their own manifests are never read, so
     * expansion goes at most one level deep.
     */
    private static void extractJarFile(String jarFilePath, String targetDirPath,
                                       boolean nonShortenCommandJar, Set<String> parseModuleSet) {
        if(!includeJars(jarFilePath)){
            return;
        }
        File jarFileOrDir = new File(jarFilePath);
        if (!jarFileOrDir.exists()) {
            return;
        }
        if (jarFileOrDir.isDirectory() && nonShortenCommandJar) {
            // classpath中的目录形式依赖直接解析
            DenpendenciesParse.parseLibRepoJar(parseModuleSet, jarFilePath, targetDirPath);
            return;
        }

        // Non-directory entries without a .jar suffix, such as a "generated-" file not ending in
        // .jar, stop here.
        if (!jarFileOrDir.getName().endsWith(".jar")) {
            return;
        }
        try (JarFile jarFile = new JarFile(jarFilePath)) {
            if (!nonShortenCommandJar) {
                String[] jarPaths = getShortenCommandJarPaths(jarFile);
                if (jarPaths != null) {
                    for (String path : jarPaths) {
                        extractJarFile(path, targetDirPath, true, parseModuleSet);
                    }
                }
            }
            // This runs for the top-level jar as well as for the jars its manifest lists.
            DenpendenciesParse.parseLibRepoJar(parseModuleSet, jarFilePath, targetDirPath);

        } catch (IOException e) {
            // The error is logged instead of thrown, so one unreadable jar does not fail the whole
            // load.
            logger.error("Try extract script module failed: " + jarFilePath, e);
        }
    }

    public static void main(String[] args){
        JarLibModuleLoader.loadJarModules();
    }
}
