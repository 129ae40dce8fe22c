package com.tencent.tmgp.dhscx;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
