/*
 * Checks that the jar library loader extracts script packages from jars and merges type
 * declarations. The first test builds three jars, each holding a gzipped tarball under `script/`
 * and a `script/sdk_module_config`. It runs `JarLibModuleLoader` in a child JVM with those jars on
 * its classpath inside a temp directory, then inspects `script_modules`. Two sub-modules that
 * share a parent are merged into one `bos-demo` package, and the standalone `sdk-whole` package is
 * loaded by an engine. The second test drives the declaration parser and merger directly on nested
 * namespaces, and checks that write failures surface as exceptions.
 */
package kd.sdk.kingscript;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.GZIPOutputStream;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.tgz.IndexDTSMerger;
import kd.sdk.kingscript.lib.tgz.KingScriptListrenerImpl;
import kd.sdk.kingscript.lib.tgz.MergerBuilder;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarLibModuleLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String dts(String ns, String classes) {
        return "/// <reference types=\"@kdtest/bos-base\" />\ndeclare global {\n    namespace $ {\n        namespace " + ns
                + " {\n" + classes + "        }\n    }\n}\nexport {};\n";
    }

    private static String cls(String name, String member) {
        return "            class " + name + " {\n                /** doc */\n                " + member
                + "\n            }\n";
    }

    private File jar(String name, String config, Map<String, String> files) throws Exception {
        ByteArrayOutputStream tgz = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GZIPOutputStream(tgz))) {
            for (Map.Entry<String, String> f : files.entrySet()) {
                byte[] data = f.getValue().getBytes(StandardCharsets.UTF_8);
                TarArchiveEntry entry = new TarArchiveEntry("package/" + f.getKey());
                entry.setSize(data.length);
                tar.putArchiveEntry(entry);
                tar.write(data);
                tar.closeArchiveEntry();
            }
        }
        File jar = tmp.newFile(name + ".jar");
        try (JarOutputStream jos = new JarOutputStream(new FileOutputStream(jar))) {
            jos.putNextEntry(new JarEntry("script/@kdtest+" + name + "-1.0.0.tgz"));
            jos.write(tgz.toByteArray());
            jos.putNextEntry(new JarEntry("script/sdk_module_config"));
            jos.write(config.getBytes(StandardCharsets.UTF_8));
        }
        return jar;
    }

    /**
     * Sub-module whose `Shared` and `Pinned` classes get the given member and whose extra class is
     * named by `extra`. Only `allTsClass_config` differs by name: names ending in 'a' list
     * `Pinned`, and the others list `BOnly`.
     */
    private Map<String, String> sub(String name, String time, String shared, String extra) {
        Map<String, String> files = new LinkedHashMap<>();
        files.put("package.json", "{\"name\":\"@kdtest/" + name + "\",\"buildTime\":\"" + time
                + "\",\"dependencies\":{\"@kdtest/bos-base\":\"1.0.0\"}}");
        files.put("index.d.ts", dts("kd.bos.demo", cls("Shared", shared) + cls("Pinned", shared) + cls(extra, "run(a: string, f?: (x: number) => void): void;")));
        files.put("index.js", "export {};");
        files.put("allTsClass_config", name.endsWith("a") ? "kd.bos.demo.Pinned\n" : "kd.bos.demo.BOnly\n");
        files.put("exportTsType_config", "kd.bos.demo." + extra + "\n");
        return files;
    }

    @Test
    public void extractsAndMergesPackagesFromJars() throws Exception {
        Map<String, String> whole = new LinkedHashMap<>();
        whole.put("package.json", "{\"name\":\"@kdtest/sdk-whole\",\"main\":\"index.js\"}");
        whole.put("index.d.ts", dts("kd.bos.whole", cls("Whole", "static readonly size: number;")));
        whole.put("index.js", "export const Whole = $.type('java.lang.StringBuilder');");
        // The sub-module configs name `bos-demo` as their parent; the `sdk-whole` config has no
        // parent name and so stays a package of its own.
        String parent = "parent_module_mark=@kdtest\nparent_module_name=bos-demo\nts_type=SDK\nsub_module_name=";
        File[] jars = {
                jar("sdk-whole", "parent_module_mark=@kdtest\nsub_module_name=sdk-whole\n", whole),
                jar("sdk-demo-a", parent + "sdk-demo-a\n", sub("sdk-demo-a", "2024-01-01 10:00:00", "a(): string;", "AOnly")),
                jar("sdk-demo-b", parent + "sdk-demo-b\n", sub("sdk-demo-b", "2024-06-01 10:00:00", "b(): number;", "BOnly"))};
        // Surefire's test classpath is preferred over `java.class.path` so that the child JVM sees
        // the test dependencies, and the three jars are appended after it.
        StringBuilder cp = new StringBuilder(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
        for (File jar : jars) {
            cp.append(File.pathSeparator).append(jar.getAbsolutePath());
        }
        File dir = tmp.newFolder("run");
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", cp.toString(),
                "kd.sdk.kingscript.lib.JarLibModuleLoader").directory(dir).redirectErrorStream(true).start();
        // Error output is merged into stdout and read to the end before `waitFor`, so a full pipe
        // cannot stall the child; the log also serves as the assertion message.
        String log = new String(readAll(process), StandardCharsets.UTF_8);
        assertEquals(log, 0, process.waitFor());
        // The loader's log must report "loadJarModules(2)".
        assertTrue(log, log.contains("loadJarModules(2)"));

        File demo = new File(dir, "script_modules/@kdtest/bos-demo");
        JSONObject pkg = JSONObject.parseObject(read(new File(demo, "package.json")));
        assertEquals("@kdtest/bos-demo", pkg.getString("name"));
        // The merged `package.json` keeps the later buildTime, which is `sdk-demo-b`'s.
        assertEquals("2024-06-01 10:00:00", pkg.getString("buildTime"));
        String index = read(new File(demo, "index.d.ts"));
        // For `Shared`, `sdk-demo-b`'s member replaces `sdk-demo-a`'s, and the classes unique to
        // each package are both kept.
        assertTrue(index, index.contains("class Shared {\n        /** doc */\n                b():number;") && index.contains("AOnly") && index.contains("BOnly"));
        // `Pinned` keeps `sdk-demo-a`'s member because `sdk-demo-a` lists it in
        // `allTsClass_config`.
        assertTrue(index, index.contains("class Pinned {\n        /** doc */\n                a():string;"));
        // The reference to the base package is rewritten to a path relative to
        // `script_modules/@kdtest/bos-demo`.
        assertTrue(index.contains("/// <reference types=\"../../@kdtest/bos-base\" />"));
        assertTrue(read(new File(demo, "index_reference.d.ts")).contains("/// <reference types=\"./index\" />"));
        // The export type lists of both packages are joined, `sdk-demo-a` first.
        assertEquals("kd.bos.demo.AOnly\nkd.bos.demo.BOnly\n", read(new File(demo, "exportTsType_config")));

        File wholeDir = new File(dir, "script_modules/@kdtest/sdk-whole");
        // The extracted standalone package points its `types` at the generated reference file.
        assertEquals("index_reference.d.ts", JSONObject.parseObject(read(new File(wholeDir, "package.json"))).getString("types"));
        // `Whole` is `StringBuilder`, so `new Whole('a').append('b')` yields "ab".
        KingScriptEngine engine = KingScriptEngine.create(o -> o.getLibModules().add(LibModule.ofStore(wholeDir.getAbsolutePath())));
        assertEquals("ab", ((Map<?, ?>) engine.eval("import {Whole} from '@kdtest/sdk-whole';\n"
                + "export const s: string = new Whole('a').append('b').toString();")).get("s"));
        engine.close();
    }

    @Test
    public void mergesNestedNamespacesAndReportsWriteFailures() throws Exception {
        File dts = tmp.newFile("nested.d.ts");
        Files.write(dts.toPath(), dts("kd.bos.demo", cls("Outer", "a(): string;") + "namespace inner {\n"
                + cls("Inner", "b(): number;") + "}\n").getBytes(StandardCharsets.UTF_8));
        KingScriptListrenerImpl listener = new KingScriptListrenerImpl();
        // Parses the file into a tree and walks it with the listener, which builds up the merge
        // data.
        new ParseTreeWalker().walk(listener, IndexDTSMerger.generateParserTree(dts.getPath()));
        MergerBuilder merged = listener.getMergerBuilder();
        // Keys join the namespace path with "::" and add the class after "##"; the nested `inner`
        // namespace extends the path, and the order follows the source.
        assertEquals(Arrays.asList("$::kd.bos.demo##Outer", "$::kd.bos.demo::inner##Inner"), new ArrayList<>(merged.mergerClassDataMap.keySet()));
        try {
            // The parent directory `missing` does not exist, so the write must fail with a
            // RuntimeException that wraps the IOException.
            merged.write(new File(tmp.getRoot(), "missing/index.d.ts").getPath());
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    /**
     * Reads the child's output until end of stream, which comes when the process closes its
     * output.
     */
    private static byte[] readAll(Process process) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = process.getInputStream().read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
