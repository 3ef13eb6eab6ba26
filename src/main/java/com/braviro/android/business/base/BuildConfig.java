package com.braviro.android.business.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
