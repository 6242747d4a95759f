/*
 * Per-thread nesting counter: setup increments it, close decrements it, and checks count as
 * ignored while it is above zero.
 */
package kd.sdk.kingscript.security;

/**
 * 在当前线程上暂时解除安全检查，close后恢复；可嵌套
 */
public final class IgnoreSecurityCheck implements AutoCloseable {
    /**
     * A one-element array gives each thread a mutable int, so close must run on the thread that
     * called setup.
     */
    private static final ThreadLocal<int[]> depth = ThreadLocal.withInitial(() -> new int[1]);

    public static IgnoreSecurityCheck setup() {
        depth.get()[0]++;
        return new IgnoreSecurityCheck();
    }

    public static boolean isIgnored() {
        return depth.get()[0] > 0;
    }

    private IgnoreSecurityCheck() {
    }

    @Override
    public void close() {
        depth.get()[0]--;
    }
}
