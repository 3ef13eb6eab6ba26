package com.braviro.commons.network;

public final class BuildConfig {
}
