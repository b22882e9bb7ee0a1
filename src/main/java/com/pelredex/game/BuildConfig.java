package com.pelredex.game;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
