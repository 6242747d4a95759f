/*
 * Turns any Throwable raised around script execution into a ScriptException or, through asRuntime,
 * a RuntimeException. wrap unwraps reflection, JavaScript, polyglot and host exceptions step by
 * step, and for guest errors it may throw instead of return. For a guest error whose source has a
 * source map, detailPolyglotException maps the location back to the original script and throws a
 * message with the nearby lines. checkTimeoutException replaces an interrupt with a stored timeout
 * message, reporting it once. Exceptions can also be chained through a lock-free next link.
 */
package kd.sdk.kingscript.exception;

import com.oracle.truffle.api.object.DynamicObject;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.js.runtime.JSException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kd.sdk.kingscript.engine.KingScriptEngine;
import kd.sdk.kingscript.engine.KingScriptEngineImpl;
import kd.sdk.kingscript.lib.ByteSeekableByteChannel;
import kd.sdk.kingscript.lib.LibFileSystem;
import kd.sdk.kingscript.transpiler.sourcemap.SourceMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.SourceSection;
import org.graalvm.polyglot.Value;

/**
 * 脚本异常：<br/>
 * 封装了JavaScript异常以及宿主异常，<br/>
 * 作为最终抛出给宿主环境的异常类型；该异常类始终是{@link RuntimeException}；
 */
public class ScriptException extends RuntimeException {

    /**
     * Link to the next exception in a chain; written only by compare-and-set through nextUpdater.
     */
    private volatile ScriptException next;

    /**
     * A RuntimeException cause is returned bare, so a host RuntimeException reaches the caller
     * unwrapped; wrap may also throw here rather than return.
     */
    public static RuntimeException asRuntime(Throwable e) {
        ScriptException se = wrap(e);
        if (se.getCause() instanceof RuntimeException)
            return (RuntimeException) se.getCause();
        return se;
    }

    public static ScriptException wrap(Throwable e) {

        if (e instanceof InvocationTargetException)
            e = ((InvocationTargetException)e).getTargetException();
        if (e instanceof ScriptException)
            return (ScriptException) e;

        if (e instanceof JSException) {
            DynamicObject errorObject = ((JSException) e).getErrorObject();
            if (errorObject != null) {
                DynamicObjectLibrary lib = DynamicObjectLibrary.getUncached();
                // The defaults give, for an error object with neither property, "Error Code:
                // <Error>, Error Message: No message"; the exception built here has no cause.
                Object dynamicMessage = lib.getOrDefault(errorObject, "message", "No message");
                Object dynamicCode = lib.getOrDefault(errorObject, "code", "Error");
                if (dynamicMessage != null)
                    return new ScriptException("Error Code: <" + dynamicCode.toString()
                            + ">, Error Message: " + dynamicMessage.toString());
            }
            // Used when the JSException carries no error object.
            return new ScriptException(e.getMessage(), e);
        }

        // Throws a ScriptException with the stored timeout message when the exception is a
        // matching interrupt; otherwise it returns and processing continues.
        checkTimeoutException(e);

        // PolyglotException：脚本侧异常直接抛出，宿主异常则取出对应的HostException继续处理
        if (e instanceof PolyglotException) {
            if (!((PolyglotException) e).isHostException()) {
                Value guest = ((PolyglotException) e).getGuestObject();
                // A guest error object with a code is reported like a JSException above.
                if (guest != null && guest.hasMember("code") && guest.hasMember("message"))
                    return new ScriptException("Error Code: <" + guest.getMember("code")
                            + ">, Error Message: " + guest.getMember("message"));
                // detailPolyglotException throws when it can map the location; if it returns, the
                // generic exception below is thrown.
                if (((PolyglotException) e).getGuestObject() != null) {
                    detailPolyglotException((PolyglotException) e);
                }
                // Thrown, not returned, so guest errors leave wrap as exceptions.
                throw new ScriptException(e.getMessage(), e);
            }
            // For a host exception, processing continues with the host-side exception.
            e = ((PolyglotException) e).asHostException();
        }

        // The unwrapped cause is not sent back through the PolyglotException branch above; it is
        // wrapped by the steps below.
        if (e instanceof javax.script.ScriptException && e.getCause() != null && e.getCause() instanceof PolyglotException) {
            e = e.getCause();
        }

        // A recorded exception, when one is consumed, replaces e for the rest of the method.
        Throwable interopException = InternalExceptionCat.consume();
        if (interopException != null) {
            e = interopException;
        }

        // 直接抛Host异常的情况
        // HostException is package-private in GraalJS and built with no cause, so its original
        // exception is read through its package-private getOriginal().
        if (e.getClass().getName().equals("com.oracle.truffle.host.HostException")) {
            if (e.getCause() != null)
                e = e.getCause();
            else try {
                // A failed reflective call leaves e as the HostException.
                e = (Throwable) MethodUtils.invokeMethod(e, true, "getOriginal");
            } catch (ReflectiveOperationException ignored) {
                // the HostException itself stays the cause
            }
        }

        // The unwrapped exception may itself be a ScriptException, which is returned as is.
        if (e instanceof ScriptException)
            return (ScriptException) e;
        return new ScriptException(e);
    }
    /**
     * Returns normally unless the exception matches by class or interrupt state, has one of the
     * two exact messages, and a non-blank timeout message is stored; removing the attribute
     * reports that message only once.
     */
    private static void checkTimeoutException(Throwable e) {
        // Matched by class name and exact message text; through the polyglot API the interrupt
        // arrives as an interrupted PolyglotException, or as a cancelled one when a JS loop sees
        // the thread interrupt that Context.interrupt also sends before the interrupt itself.
        if (!e.getClass().getName().equals("com.oracle.truffle.polyglot.PolyglotEngineImpl$InterruptExecution")
                && !(e instanceof PolyglotException && (((PolyglotException) e).isInterrupted() || ((PolyglotException) e).isCancelled())))
            return;
        if (!"Execution got interrupted.".equals(e.getMessage()) && !"Thread was interrupted.".equals(e.getMessage()))
            return;
        KingScriptEngine engine = KingScriptEngine.getCurrent();
        if (engine == null) return;
        KingScriptEngineImpl engineImpl = engine.unwrap(KingScriptEngineImpl.class);
        if (engineImpl == null)
            return;
        Object timeoutMessage = engineImpl.getKingScriptContext().getRuntimeAttr("timeout_message_key");
        if (timeoutMessage != null && !StringUtils.isBlank(timeoutMessage.toString())) {
            engineImpl.getKingScriptContext().removeRuntimeAttr("timeout_message_key");
            throw new ScriptException(timeoutMessage.toString());
        }
    }

    /**
     * Returns false when there is no engine, no guest source location, the source cannot be
     * opened, or reading fails; returns true when the source has no source map; throws when a
     * mapped message is built.
     */
    private static boolean detailPolyglotException(PolyglotException e) {
        KingScriptEngineImpl engine = KingScriptEngineImpl.getCurrentEngineImpl();
        if (engine == null) return false;

        LibFileSystem libFileSystem = engine.getLibFileSystem();

        // 通过source map将出错位置映射回原始脚本，并附带出错行附近的代码
        try {
            SourceSection sourceLocationFromGust = e.getGuestObject().getSourceLocation();
            if (sourceLocationFromGust == null) return false;
            ByteSeekableByteChannel bc = null;
            try {
                // Any failure to open the guest source through the library file system ends the
                // attempt with false.
                bc = libFileSystem.newByteChannel(sourceLocationFromGust.getSource().getPath());
            } catch (Exception exception) {
                return false;
            }

            SourceMap sourceMap = bc.getSourceMap();
            if (sourceMap != null) {

                SourceSection targetLocation = e.getSourceLocation();
                // The exception's own start line and column are mapped, not those of the guest
                // object.
                SourceMap.Location sourceLocation = sourceMap.getSourceLocation(new SourceMap.Location(targetLocation.getStartLine(), targetLocation.getStartColumn()));
                // The original script gets two context lines on each side; the compiled script,
                // used when no original is stored, shows only the error line.
                String errorMessage = StringUtils.isBlank(bc.getOriginalScript())
                        ? generateErrorMessage(bc.getCompiledScript(), sourceLocation.getLineNumber(), sourceLocation.getColumnNumber(), e.getMessage(), 0)
                        : generateErrorMessage(bc.getOriginalScript(), sourceLocation.getLineNumber(), sourceLocation.getColumnNumber(), e.getMessage(), 2);

                throw new ScriptException(errorMessage, e);
            }
        } catch (IOException ex) {
            return false;
        }
        return true;
    }

    private static String generateErrorMessage(String sourceCode, int errorLine, int errorColumn, String errorDescription, int contextLines) throws IOException {
        List<String> lines = readLinesFromString(sourceCode);
        StringBuilder errorMessage = new StringBuilder();
        // 添加错误信息和位置
        errorMessage.append("Error Message: ").append(errorDescription).append(" (").append(errorLine).append(":").append(errorColumn).append(")\n\n");

        // 输出错误行及上下几行代码
        int startLine = Math.max(0, errorLine - contextLines - 1);
        // Clamped so that a mapped line past the end of the source prints nothing beyond the last
        // line.
        int endLine = Math.min(lines.size(), errorLine + contextLines);
        for (int i = startLine; i < endLine; i++) {
            if (i == errorLine - 1) {
                errorMessage.append("> ");
            } else {
                errorMessage.append("  ");
            }
            // i is a 0-based index, so i + 1 is the line number shown.
            errorMessage.append(i + 1).append(" | ").append(lines.get(i)).append("\n");
        }
        return errorMessage.toString();
    }

    private static List<String> readLinesFromString(String code) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new StringReader(code))) {
            String line;
            // readLine strips "\n", "\r" and "\r\n" terminators alike.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static final AtomicReferenceFieldUpdater<ScriptException, ScriptException> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ScriptException.class, ScriptException.class, "next");

    public ScriptException() {
        super();
    }

    public ScriptException(String reason) {
        super(reason);
    }

    public ScriptException(String reason, Throwable cause) {
        super(reason, cause);
    }

    public ScriptException(Throwable cause) {
        super(cause);
    }

    public ScriptException getNextException() {
        return next;
    }

    /**
     * Walks to the tail and appends with compare-and-set. For example, with A->B, adding C walks
     * to B and sets B.next from null to C; if another thread appended first, the walk resumes from
     * B's new next.
     */
    public void setNextException(ScriptException ex) {
        ScriptException current = this;
        while (true) {
            ScriptException next = current.next;
            if (next != null) {
                current = next;
                continue;
            }
            if (nextUpdater.compareAndSet(current, null, ex)) {
                return;
            }
            // After a failed compare-and-set, current.next is non-null, so the loop keeps walking.
            current = current.next;
        }
    }
}
