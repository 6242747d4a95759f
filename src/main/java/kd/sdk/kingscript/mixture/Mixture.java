package kd.sdk.kingscript.mixture;

/**
 * 标记接口：同时面向Java与脚本实现的对象，传入脚本时不经类型适配
 */
public interface Mixture {
}
