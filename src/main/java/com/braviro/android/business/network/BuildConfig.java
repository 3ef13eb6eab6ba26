package com.braviro.android.business.network;

public final class BuildConfig {
}
