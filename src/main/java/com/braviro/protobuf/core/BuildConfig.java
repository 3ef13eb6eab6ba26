package com.braviro.protobuf.core;

public final class BuildConfig {
}
