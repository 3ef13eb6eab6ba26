package com.braviro.commons.tea;

public final class BuildConfig {
}
