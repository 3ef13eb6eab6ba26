package com.braviro.android.business.imgdao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
