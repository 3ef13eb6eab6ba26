package com.braviro.commons.utils.logger;

import android.app.Application;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * Levels are Android Log priorities, VERBOSE (2) up to ASSERT (7); a message prints only when its
 * priority is at or above level. Methods return what Log.println returns, or 0 when filtered out.
 */
class LnImpl implements LnInterface {

    /**
     * Static, so every LnImpl built appends the package name again. Example: "[HYLOG]" with
     * package "com.example.app" becomes "[HYLOG]COM.EXAMPLE.APP".
     */
    private static String tag = "[HYLOG]";

    public LnImpl(Application app) {
        try {
            String packageName = app.getPackageName();
            tag = tag + packageName.toUpperCase();
            // Field initializers run before this body, so level already holds VERBOSE here.
            android.util.Log
                    .d("LnImpl", "Configuring Logging, minimum log level is " + getLevelName(level));
        } catch (Throwable e) {
            // Any failure, such as a null application, leaves tag without the package suffix, and
            // construction still succeeds.
            android.util.Log.e("LnImpl", "Error configuring logger:" + e, e);
        }
    }

    @Override
    public int verbose(Object msg, Object... args) {
        if(getLevel() > Log.VERBOSE) return 0;
        return printLine(Log.VERBOSE, format(LnStrings.stringify(msg), args));
    }

    @Override
    public int verboseWithThrowable(Throwable t, Object msg, Object[] args) {
        if(getLevel() > Log.VERBOSE) return 0;
        // Throwable variants append a newline and the full stack trace after the formatted
        // message.
        return printLine(Log.VERBOSE, format(LnStrings.stringify(msg), args) + "\n" + android.util.Log.getStackTraceString(t));
    }

    @Override
    public int debugStackTrace(Throwable t) {
        if(getLevel() <= Log.DEBUG)
            return printLine(Log.DEBUG, android.util.Log.getStackTraceString(t));
        return 0;
    }

    @Override
    public int debug(Object msg, Object... args) {
        if(getLevel() > Log.DEBUG) return 0;
        return printLine(Log.DEBUG, format(LnStrings.stringify(msg), args));
    }

    @Override
    public int debugWithThrowable(Throwable t, Object msg, Object... args) {
        if(getLevel() > Log.DEBUG) return 0;
        return printLine(Log.DEBUG, format(LnStrings.stringify(msg), args) + "\n" + android.util.Log.getStackTraceString(t));
    }

    @Override
    public int info(Object msg, Object... args) {
        if(getLevel() > Log.INFO) return 0;
        return printLine(Log.INFO, format(LnStrings.stringify(msg), args));
    }

    @Override
    public int warnWithThrowable(Throwable t, Object msg, Object... args) {
        if(getLevel() > Log.WARN) return 0;
        return printLine(Log.WARN, format(LnStrings.stringify(msg), args) + "\n" + android.util.Log.getStackTraceString(t));
    }

    @Override
    public int warn(Object msg, Object... args) {
        if(getLevel() > Log.WARN) return 0;
        return printLine(Log.WARN, format(LnStrings.stringify(msg), args));
    }

    @Override
    public int errorStackTrace(Throwable t) {
        if(getLevel() <= Log.ERROR)
            return printLine(Log.ERROR, android.util.Log.getStackTraceString(t));
        return 0;
    }

    @Override
    public int errorWithThrowable(Throwable t, Object msg, Object... args) {
        if(getLevel() > Log.ERROR) return 0;
        return printLine(Log.ERROR, format(LnStrings.stringify(msg), args) + "\n" + android.util.Log.getStackTraceString(t));
    }

    @Override
    public int error(Object msg, Object... args) {
        if(getLevel() > Log.ERROR) return 0;
        return printLine(Log.ERROR, format(LnStrings.stringify(msg), args));
    }
    /**
     * Default VERBOSE lets every message through until setLevel raises it.
     */
    protected int level = Log.VERBOSE;

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Prints a line to the output.
     *
     * @param level   One of the levels {@link android.util.Log#VERBOSE},{@link android.util.Log#DEBUG}, etc.
     * @param logLine An already formatted log line.
     * @return whatever {@link android.util.Log#println(int, String, String)} returns
     */
    public int printLine(int level, String logLine) {
        // Both helpers read the current level, so the thread prefix and caller tag appear only at
        // DEBUG or below.
        String formattedMessage = formatMessage(logLine);
        String callerTag = getCallerTag();

        return android.util.Log.println(level, callerTag, formattedMessage);
    }

    /**
     * Prepends the thread name to the log message, if logging level is
     * {@link android.util.Log#DEBUG} or more verbose.
     *
     * @param message The log message.
     * @return The modified log message.
     */
    protected String formatMessage(String message) {
        // Example: thread "main" and message "loaded" give "[main] loaded".
        return getLevel() <= Log.DEBUG ? String.format("[%s] %s", Thread.currentThread().getName(), message) : message;
    }

    /**
     * Returns the tag of the caller if DEBUG-or-more-verbose logging is enabled.
     * Otherwise, returns {@link #tag}
     *
     * @return The caller tag if DEBUG-or-more-verbose logging level. Otherwise,
     * returns {@link #tag}
     */
    protected String getCallerTag() {
        if (getLevel() <= Log.DEBUG) {
            try {
                StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
                // Index 6 skips the stack walk itself, getCallerTag, printLine, the LnImpl level
                // method and the Ln method, landing on Ln's caller. Calling LnImpl directly or
                // adding a wrapper shifts the frame.
                StackTraceElement stackTraceElement = stackTraceElements[6];
                // Example: "[HYLOG]COM.EXAMPLE.APP/Main.java:42#onCreate()".
                return tag + "/" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + "#" + stackTraceElement.getMethodName() + "()";
            } catch (Throwable ex) {
                ThrowableExtension.printStackTrace(ex);
            }
        }
        return tag;
    }


    protected String format(String msg, Object... args) {
        // With no varargs the message is returned untouched, so a literal '%' is not parsed as a
        // format. A null args array still goes through String.format.
        if(args == null || args.length != 0) return String.format(msg, args);
        return msg;
    }

    /**
     * Gets the name of a log level.
     *
     * @param level A value in {@link android.util.Log}
     * @return The name of the level or "UNKNOWN" if invalid.
     */
    public String getLevelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return "UNKNOWN";
        }
    }
}
