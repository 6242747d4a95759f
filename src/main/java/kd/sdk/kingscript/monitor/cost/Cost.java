/*
 * Measures elapsed time from construction to close and logs it as info or warn, depending on the
 * flags set through the fluent methods. Use it in try-with-resources so close runs. With neither
 * flag set, nothing is logged.
 */
package kd.sdk.kingscript.monitor.cost;

import kd.sdk.kingscript.log.Logs;

/**
 * 一次耗时采集，close时按设置输出日志
 */
public final class Cost implements AutoCloseable {
    /**
     * 超过此毫秒数的耗时在warnOnClose时以warn输出
     */
    private static final long WARN_MILLIS = Long.getLong("kingscript.cost.warn.millis", 3000L);

    private final String type;
    private final String name;
    private final long start = System.nanoTime();
    private boolean log;
    private boolean warn;

    Cost(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public Cost logOnClose() {
        this.log = true;
        return this;
    }

    public Cost warnOnClose() {
        this.warn = true;
        return this;
    }

    @Override
    public void close() {
        // Integer division truncates, so 3999999 ns counts as 3 ms.
        long millis = (System.nanoTime() - start) / 1000000L;
        String msg = "cost " + type + ' ' + name + ": " + millis + "ms";
        // Warn needs both the flag and a strictly longer time: 3001 ms warns and 3000 ms does not.
        // A shorter run falls through to info only if logOnClose was also called.
        if (warn && millis > WARN_MILLIS) {
            Logs.getLogger().warn(msg);
        } else if (log) {
            Logs.getLogger().info(msg);
        }
    }
}
