/*
 * Mutable process-wide settings: a default database name and a logging switch that starts off.
 */
package com.braviro.leveldb.utils;

public class LevelDBConfig {
    public static String defaultName = "WinYoYo";
    public static boolean logEnabled;
}
