/*
 * Builds the package.json of a generated declaration package as a fastjson object and writes it to
 * a file. buildConfig fills fixed npm fields around the package name, the current OS user as
 * author and the formatted build time; write serialises whatever object it is given.
 */
package kd.sdk.kingscript.lib.tgz;

import com.alibaba.fastjson.JSONObject;

import java.io.FileWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PackageConfig {
    public static final String PACKAGE_CONFIG = "package.json";
    private String subModule;
    private String userName;
    private String parentModuleMark;
    private LocalDateTime buildTime;
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private String defaultParentModuleMark = "@default";
    public PackageConfig() {
        // Leaves parentModuleMark and buildTime unset; buildConfig formats buildTime, and
        // DateTimeFormatter.format throws on null, so buildConfig needs the three-argument
        // constructor.
        this.userName = System.getProperty("user.name");
    }

    public PackageConfig(String parentModuleMark,String subModule,LocalDateTime buildTime) {
        this.subModule = subModule;
        this.userName = System.getProperty("user.name");
        this.buildTime = buildTime;
        // A blank mark falls back to @default, so a blank mark and a blank subModule give the name
        // @default/default.
        this.parentModuleMark = StringUtils.isBlank(parentModuleMark)?this.defaultParentModuleMark:parentModuleMark;
    }

    public  JSONObject buildConfig() {
        JSONObject config = new JSONObject();
        // Mark @scope with subModule core gives @scope/core.
        config.put("name", StringUtils.isBlank(subModule) ? this.parentModuleMark+"/default" : this.parentModuleMark+"/" + subModule);
        config.put("version", "1.0.0");
        config.put("description", "");
        config.put("main", "index.js");
        // types points at index_reference.d.ts, while exports maps the package root to index.d.ts.
        config.put("types", "index_reference.d.ts");

        List<String> filesList = new ArrayList<>();
        filesList.add("**/*");
        config.put("files", filesList);

        JSONObject exportsJson = new JSONObject();
        exportsJson.put(".", "index.d.ts");
        config.put("exports", exportsJson);

        JSONObject scriptsJson = new JSONObject();
        config.put("scripts", scriptsJson);


        List<String> keywordsList = new ArrayList<>();
        keywordsList.add("kingdee");
        keywordsList.add("cosmic");
        keywordsList.add("sdk");
        keywordsList.add("bos");
        keywordsList.add("framework");
        config.put("keywords", keywordsList);

        config.put("author", this.userName);
        config.put("license", "MIT");


        JSONObject dependenciesJson = new JSONObject();
        config.put("dependencies", dependenciesJson);
        // Formatted as yyyy-MM-dd HH:mm:ss in the build machine's local time carried by the
        // LocalDateTime.
        config.put("buildTime",formatter.format(this.buildTime));
        return config;
    }

    public  void write(String path, JSONObject config) {
        try (FileWriter packageConfigWriter = new FileWriter(path)) {
            // toJSONString writes the object as compact JSON on a single line.
            packageConfigWriter.write(config.toJSONString());
        } catch (Exception e) {
            // As in MergerBuilder.write, failures here propagate to the caller.
            throw new RuntimeException(e);
        }

    }
    public static void main(String[] args) {
    }
}
