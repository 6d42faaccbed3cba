package com.quanonix.ticket;

/**
 * Build constants, in the form the Android build generates them. The values match the manifest
 * (package, versionName, versionCode) of this debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.quanonix.ticket";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
