package com.braviro.android.business.keyboard;

public final class BuildConfig {
}
