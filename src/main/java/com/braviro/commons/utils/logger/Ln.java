/*
 * Static facade that sends every logging call to one lazily built LnImpl, kept in a shared static
 * field. init stores the Application and builds that instance, and later calls reuse it, so the
 * tag is fixed by whichever call builds it first. Each method returns 0 when the current level
 * filters the message out, otherwise what android.util.Log.println returns.
 */
package com.braviro.commons.utils.logger;

import android.app.Application;

public final class Ln {

    /**
     * Built on first use and then kept; callers never replace it in the shown code.
     */
    protected static LnInterface instance;

    private static Application application;

    private Ln() {
    }

    /**
     * Call before any logging: if a log call builds the instance first, application is still null,
     * the LnImpl constructor catches the failure, and the tag never gets the package name.
     */
    public static void init(Application app) {
        application = app;
        getInstance();
    }

    protected static LnInterface getInstance() {
        if (Ln.instance != null) {
            return Ln.instance;
        }
        Ln.instance = new LnImpl(application);
        return Ln.instance;
    }

    public static int verbose(Object msg, Object... args) {
        return getInstance().verbose(msg, args);
    }

    public static int verboseWithThrowable(Throwable t, Object msg, Object... args) {
        return getInstance().verboseWithThrowable(t, msg, args);
    }

    public static int debugStackTrace(Throwable t) {
        return getInstance().debugStackTrace(t);
    }

    public static int debug(Object msg, Object... args) {
        return getInstance().debug(msg, args);
    }

    public static int debugWithThrowable(Throwable t, Object msg, Object... args) {
        return getInstance().debugWithThrowable(t, msg, args);
    }

    public static int info(Object msg, Object... args) {
        return getInstance().info(msg, args);
    }

    public static int warn(Object msg, Object... args) {
        return getInstance().warn(msg, args);
    }

    public static int warnWithThrowable(Throwable t, Object msg, Object... args) {
        return getInstance().warnWithThrowable(t, msg, args);
    }

    public static int errorStackTrace(Throwable t) {
        return getInstance().errorStackTrace(t);
    }

    public static int error(Object msg, Object... args) {
        return getInstance().error(msg, args);
    }

    public static int errorWithThrowable(Throwable t, Object msg, Object... args) {
        return getInstance().errorWithThrowable(t, msg, args);
    }

    public static int getLevel() {
        return getInstance().getLevel();
    }

    /**
     * Messages below this level return 0; at Log.DEBUG or lower each line also gets the thread
     * name and a caller tag.
     */
    public static void setLevel(int level) {
        getInstance().setLevel(level);
    }
}
