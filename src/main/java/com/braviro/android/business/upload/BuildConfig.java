package com.braviro.android.business.upload;

public final class BuildConfig {
}
