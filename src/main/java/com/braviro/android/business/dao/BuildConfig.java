package com.braviro.android.business.dao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
