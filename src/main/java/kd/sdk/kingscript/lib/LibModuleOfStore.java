package kd.sdk.kingscript.lib;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kd.sdk.kingscript.exception.ScriptException;

import org.apache.commons.lang3.StringUtils;

/**
 * 目录形式的库模块（script_modules/<@scope>/<name>），包信息来自其 package.json
 */
public final class LibModuleOfStore extends LibModule {
    private final String storeRootPath;
    private final String name;
    private final String main;

    LibModuleOfStore(String rootPath) {
        this.storeRootPath = ScriptPathFormat.format(new File(rootPath).getAbsolutePath());
        try {
            JSONObject packageJson = JSONObject.parseObject(new String(
                    Files.readAllBytes(new File(rootPath, "package.json").toPath()), StandardCharsets.UTF_8));
            this.name = packageJson.getString("name");
            this.main = StringUtils.defaultIfBlank(packageJson.getString("main"), "index.js");
        } catch (IOException e) {
            throw new ScriptException(e);
        }
    }

    public String getStoreRootPath() {
        return storeRootPath;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String resolve(String subPath) {
        return storeRootPath + '/' + (StringUtils.isEmpty(subPath) ? main : subPath);
    }

    @Override
    public String toString() {
        return name + '@' + storeRootPath;
    }
}
