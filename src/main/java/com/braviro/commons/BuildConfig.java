package com.braviro.commons;

public final class BuildConfig {
}
