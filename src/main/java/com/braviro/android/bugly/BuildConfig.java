package com.braviro.android.bugly;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
