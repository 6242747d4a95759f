package kd.sdk.kingscript.lib.store;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.lib.LibFileSystem;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.LibModuleOfStore;
import kd.sdk.kingscript.lib.ScriptInfo;

/**
 * 库模块文件的存储：只读取目录形式库模块（LibModuleOfStore）下的文件
 */
public final class ScriptFileStore implements ScriptStore {
    private LibFileSystem libFileSystem;

    public void setLibFileSystem(LibFileSystem libFileSystem) {
        this.libFileSystem = libFileSystem;
    }

    @Override
    public boolean isFileStore() {
        return true;
    }

    private List<LibModuleOfStore> getModules() {
        List<LibModuleOfStore> list = new ArrayList<>();
        if (libFileSystem != null) {
            for (LibModule libModule : libFileSystem.getLibModules().values()) {
                if (libModule instanceof LibModuleOfStore) {
                    list.add((LibModuleOfStore) libModule);
                }
            }
        }
        return list;
    }

    @Override
    public boolean exists(String path) {
        for (LibModuleOfStore module : getModules()) {
            if (path.startsWith(module.getStoreRootPath() + '/')) {
                return new File(path).isFile();
            }
        }
        return false;
    }

    @Override
    public ScriptInfo load(String path) {
        if (!exists(path)) {
            return null;
        }
        try {
            return new ScriptInfo(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ScriptException(e);
        }
    }

    @Override
    public Map<String, List<String>> listModuleTypes(String... modules) {
        Map<String, List<String>> ret = new HashMap<>();
        List<String> names = modules == null ? null : Arrays.asList(modules);
        for (LibModuleOfStore module : getModules()) {
            if (names != null && !names.isEmpty() && !names.contains(module.getName())) {
                continue;
            }
            try (Stream<Path> files = Files.walk(new File(module.getStoreRootPath()).toPath())) {
                List<String> types = new ArrayList<>();
                for (Path file : files.filter(p -> p.toString().endsWith(".d.ts")).sorted().collect(Collectors.toList())) {
                    types.add(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                }
                ret.put(module.getName(), types);
            } catch (IOException e) {
                throw new ScriptException(e);
            }
        }
        return ret;
    }
}
