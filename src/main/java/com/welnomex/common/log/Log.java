package com.welnomex.common.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger for one class. Messages go to java.util.logging under the class name; debug messages
 * are logged at FINE and errors at SEVERE.
 */
public class Log {
    private Logger mLogger;

    public Log(Class owner) {
        mLogger = Logger.getLogger(owner.getName());
    }

    /**
     * Callers can check this before building a costly message; it is true only when FINE is
     * loggable for this class's logger.
     */
    public boolean isDebugEnabled() {
        return mLogger.isLoggable(Level.FINE);
    }

    public void debugMessage(String message) {
        mLogger.fine(message);
    }

    public void error(String message, Throwable exc) {
        mLogger.log(Level.SEVERE, message, exc);
    }
}
