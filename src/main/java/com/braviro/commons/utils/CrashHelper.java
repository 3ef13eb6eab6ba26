/*
 * Keeps a fixed-size list of five Throwable types: two linkage errors, IllegalStateException, and
 * two resource-exhaustion errors.
 */
package com.braviro.commons.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 共享的崩溃工具类
 */
public class CrashHelper {

    private static final List<Class<? extends Throwable>> crashTypes = Arrays.asList(
            NoSuchMethodError.class,
            NoClassDefFoundError.class,
            IllegalStateException.class,
            StackOverflowError.class,
            OutOfMemoryError.class
    );
}
