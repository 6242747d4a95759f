/*
 * Runs transpiler work on a dedicated thread pool and blocks the caller until the work finishes,
 * rethrowing any failure as an unchecked exception. The stack size for new pool threads comes from
 * a system property. It is read at class load and again whenever that configuration key changes,
 * and threads already running keep their old size.
 */
package kd.sdk.kingscript.transpiler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kd.bos.util.ConfigurationUtil;

/**
 * 转译线程管理器。
 * <p>
 * 转译任务在独立的线程池中执行，线程栈大小可通过配置调整。
 */
final class TranspilerThreadActor {
    private static final AtomicInteger seq = new AtomicInteger();
    /**
     * Stack size in bytes: 1 MiB unless the property gives a valid number.
     */
    private static long threadXss = 1024 * 1024;
    private static final ThreadPoolExecutor executor;

    static {
        readThreadXss();
        ConfigurationUtil.observeChange("kingscript.babeltranspiler.thread.xss", (key, newValue) -> {
            readThreadXss();
        });

        // A SynchronousQueue holds no tasks, so each task needs an idle thread or a new one; with
        // 50 busy threads, the default policy rejects the task. Idle threads above the single core
        // thread end after 300 seconds.
        executor = new ThreadPoolExecutor(1, 50, 300L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                r -> {
                    String threadName = "KingScript-" + TranspilerThreadActor.class.getSimpleName() + '-' + seq.incrementAndGet();
                    Thread t = new Thread(null, r, threadName, threadXss);
                    t.setDaemon(true);
                    t.setPriority(Thread.MAX_PRIORITY);
                    return t;
                }
        );
    }

    private static void readThreadXss() {
        String xss = System.getProperty("kingscript.babeltranspiler.thread.xss");
        if (xss != null && xss.length() > 0) {
            try {
                // A value that is not a number leaves the previous size in place.
                threadXss = Long.parseLong(xss);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    static <T> T invoke(Callable<T> call) {
        Future<T> future = executor.submit(call);
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            // Runtime exceptions from the task are rethrown as they are; checked exceptions and
            // errors are wrapped in a RuntimeException.
            Throwable t = e.getCause();
            if (t != null) {
                if (t instanceof RuntimeException)
                    throw (RuntimeException) t;
                throw new RuntimeException(t);
            }
            throw new RuntimeException(e);
        }
    }
}
