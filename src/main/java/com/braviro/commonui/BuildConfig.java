package com.braviro.commonui;

public final class BuildConfig {

}
