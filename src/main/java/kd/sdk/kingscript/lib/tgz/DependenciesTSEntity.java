/*
 * Mutable holder for one dependency's TypeScript package metadata. It is filled by ParseJavaJar or
 * DenpendenciesParse and read by DenpendenciesParse and IndexDTSMerger. Only getSdkPath does more
 * than get or set a field.
 */
package kd.sdk.kingscript.lib.tgz;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用于从业务模块获取sdk的声明
 **/
public class DependenciesTSEntity {
    private final static Logger logger = LoggerFactory.getLogger(DependenciesTSEntity.class);

    private String parentModuleName;
    /**
     * IndexDTSMerger joins this with parentModuleName as "mark::name" to pick the shared merge
     * listener.
     */
    private String parentModuleMark;
    /**
     * DenpendenciesParse uses this to skip modules it has already extracted.
     */
    private String subModuleName;

    /**
     * Paths of the tgz copies written to the output folder; getSdkPath uses only the first.
     */
    private List<String> sdkOutPathList;

    /**
     * IndexDTSMerger passes this unchanged to the merge builder.
     */
    private List<String> tsDepenList;

    private LocalDateTime buildTime;
    private List<String> allClassList;
    /**
     * IndexDTSMerger adds these to the reference set of the target index file.
     */
    private List<String> exportClassList;
    private String tsType;          //类型，有可能有SDK以外的包


    public String getTsType() {
        return tsType;
    }

    public void setTsType(String tsType) {
        this.tsType = tsType;
    }

    public List<String> getExportClassList() {
        return exportClassList;
    }

    public void setExportClassList(List<String> exportClassList) {
        this.exportClassList = exportClassList;
    }

    public List<String> getAllClassList() {
        return allClassList;
    }

    public void setAllClassList(List<String> allClassList) {
        this.allClassList = allClassList;
    }

    public List<String> getTsDepenList() {
        return tsDepenList;
    }

    public void setTsDepenList(List<String> tsDepenList) {
        this.tsDepenList = tsDepenList;
    }

    public LocalDateTime getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(LocalDateTime buildTime) {
        this.buildTime = buildTime;
    }

    public String getParentModuleMark() {
        return parentModuleMark;
    }

    public void setParentModuleMark(String parentModuleMark) {
        this.parentModuleMark = parentModuleMark;
    }

    public String getParentModuleName() {
        return parentModuleName;
    }

    public void setParentModuleName(String parentModuleName) {
        this.parentModuleName = parentModuleName;
    }

    public String getSubModuleName() {
        return subModuleName;
    }

    public void setSubModuleName(String subModuleName) {
        this.subModuleName = subModuleName;
    }

    public List<String> getSdkOutPathList() {
        return sdkOutPathList;
    }

    public void setSdkOutPathList(List<String> sdkOutPathList) {
        this.sdkOutPathList = sdkOutPathList;
    }

    /**
     * Returns the first path and logs a warning when there are several; for example [a.tgz, b.tgz]
     * gives a.tgz. Returns null with a warning when the list is null or empty.
     */
    public String getSdkPath() {

        if (null != sdkOutPathList && sdkOutPathList.size() > 0) {
            if (sdkOutPathList.size() > 1) {
                logger.warn("the number of sdk tgz packages exceeds one");
                logger.warn(JSONObject.toJSONString(sdkOutPathList));
            }
            return sdkOutPathList.get(0);
        } else {
            logger.warn("the number of sdk tgz packages is empty");
            return null;
        }

    }
}
