package com.synotia.lemon;

/**
*   Stores app related constants
*
* */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.synotia.ebz";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ebz";
    public static final int VERSION_CODE = 7204;
    public static final String VERSION_NAME = "7.2.04";
}
