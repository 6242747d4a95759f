/*
 * Entry point for timing a block: it returns a Cost whose clock starts at once.
 */
package kd.sdk.kingscript.monitor.cost;

/**
 * 耗时采集器
 */
public final class Collector {

    /**
     * 开始一次耗时采集，关闭返回的Cost时结束
     */
    public static Cost cost(String type, String name) {
        return new Cost(type, name);
    }
}
