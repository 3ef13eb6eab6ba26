package com.braviro.android.common.router;

public final class BuildConfig {
}
