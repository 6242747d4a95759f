/*
 * Names the categories of engine timings; it has a single constant.
 */
package kd.sdk.kingscript.monitor.cost;

/**
 * 引擎耗时类型
 */
public enum EngineCostType {
    transpiler_init
}
