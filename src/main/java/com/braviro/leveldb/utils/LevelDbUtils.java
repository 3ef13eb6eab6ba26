/*
 * Creates directories under the app's internal files directory and sends formatted log messages to
 * Android's Log, but only while LevelDBConfig.logEnabled is set. getLevelDbDir nests the requested
 * name under LevelDBConfig.defaultName and a leveldb folder.
 */
package com.braviro.leveldb.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class LevelDbUtils {

    public static File getLevelDbDir(Context ctx, String dir) {
        return getOrCreateDir(ctx, LevelDBConfig.defaultName + File.separator + "leveldb" + File.separator + dir);
    }

    public static File getOrCreateDir(Context ctx, String dir) {
        File file = new File(ctx.getFilesDir() + File.separator + dir);
        // mkdirs also creates missing parent folders, but its result is ignored, so the returned
        // File may not exist if creation failed.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static void debug(String tag, String format, Object... o) {
        debug(null, tag, format, o);
    }

    public static void debug(Throwable tr, String tag, String format, Object... o) {
        if (!LevelDBConfig.logEnabled) {
            return;
        }
        Log.d(tag, format(format, o), tr);
    }

    public static void error(Throwable tr, String tag, String format, Object... o) {
        if (!LevelDBConfig.logEnabled) {
            return;
        }
        Log.e(tag, format(format, o), tr);
    }

    private static String format(String format, Object... o) {
        // With no arguments the pattern is returned unchanged, so a literal percent sign in it is
        // never parsed as a format specifier.
        if (o != null && o.length == 0) {
            return format;
        }
        return String.format(format, o);
    }
}
