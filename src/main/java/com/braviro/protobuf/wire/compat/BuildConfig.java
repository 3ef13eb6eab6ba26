package com.braviro.protobuf.wire.compat;

public final class BuildConfig {
}
