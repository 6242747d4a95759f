package kd.sdk.kingscript.security;

/**
 * 在当前线程上暂时解除安全检查，close后恢复；可嵌套
 */
public final class IgnoreSecurityCheck implements AutoCloseable {
    private static final ThreadLocal<int[]> depth = ThreadLocal.withInitial(() -> new int[1]);
    private final int restore;

    public static IgnoreSecurityCheck setup() {
        return new IgnoreSecurityCheck(depth.get()[0] + 1);
    }

    /**
     * 执行脚本代码时恢复安全检查（如转译器解除检查时对import的执行），close后回到之前的状态
     */
    public static IgnoreSecurityCheck suspend() {
        return new IgnoreSecurityCheck(0);
    }

    public static boolean isIgnored() {
        return depth.get()[0] > 0;
    }

    private IgnoreSecurityCheck(int set) {
        restore = depth.get()[0];
        depth.get()[0] = set;
    }

    @Override
    public void close() {
        depth.get()[0] = restore;
    }
}
