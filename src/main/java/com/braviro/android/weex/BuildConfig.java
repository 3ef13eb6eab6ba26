package com.braviro.android.weex;

public final class BuildConfig {
}
