package kd.sdk.kingscript.exception;

/**
 * 记录互操作过程中发生的异常，供ScriptException.wrap优先取出（取出一次后清除）
 */
public final class InternalExceptionCat {
    private static final ThreadLocal<Throwable> pending = new ThreadLocal<>();

    public static void record(Throwable e) {
        pending.set(e);
    }

    public static Throwable consume() {
        Throwable e = pending.get();
        pending.remove();
        return e;
    }
}
