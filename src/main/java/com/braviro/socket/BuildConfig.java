package com.braviro.socket;

public final class BuildConfig {
}
