package com.dranotra.ou;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cyvolia.ou";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.3.5";
  public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";
  public static final String SERVER_URL = "http://server.example";
  public static final boolean IS_DEBUG = false;
}
