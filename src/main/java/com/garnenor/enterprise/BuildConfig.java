package com.garnenor.enterprise;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
