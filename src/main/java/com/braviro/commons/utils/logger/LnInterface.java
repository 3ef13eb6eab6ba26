/*
 * Operations the Ln facade forwards to, covering each log level plus a threshold getter and
 * setter; LnImpl is the implementation it builds.
 */
package com.braviro.commons.utils.logger;

interface LnInterface {
    int verbose(Object msg, Object... args);

    int verboseWithThrowable(Throwable t, Object msg, Object[] args);

    int debugStackTrace(Throwable t);

    int debug(Object msg, Object... args);

    int debugWithThrowable(Throwable t, Object msg, Object... args);

    int info(Object msg, Object... args);

    int warn(Object msg, Object... args);

    int warnWithThrowable(Throwable t, Object msg, Object... args);

    int errorStackTrace(Throwable t);

    int error(Object msg, Object... args);

    int errorWithThrowable(Throwable t, Object msg, Object... args);

    int getLevel();

    /**
     * Messages whose level is below minLevel are dropped by the implementation.
     */
    void setLevel(int minLevel);
}
