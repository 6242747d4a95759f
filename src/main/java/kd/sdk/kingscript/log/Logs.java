/*
 * Hands out the single shared slf4j logger, named kingscript, that engine code writes to.
 */
package kd.sdk.kingscript.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 脚本引擎日志
 */
public final class Logs {
    private static final Logger logger = LoggerFactory.getLogger("kingscript");

    public static Logger getLogger() {
        return logger;
    }
}
