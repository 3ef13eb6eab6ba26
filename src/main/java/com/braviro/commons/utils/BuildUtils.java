/*
 * Holds a File pointing to build.prop in the Android system root directory, plus a private lock
 * object.
 */
package com.braviro.commons.utils;

import android.os.Environment;

import java.io.File;

/**
 * 构建配置工具类.
 */
public class BuildUtils {

    private static final File buildPropFile = new File(Environment.getRootDirectory(), "build.prop");
    private static final Object lock = new Object();
}
