package com.braviro.commons.eventhub;

public final class BuildConfig {

}
