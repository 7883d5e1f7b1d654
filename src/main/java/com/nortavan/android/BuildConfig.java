package com.nortavan.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nortavan.rating";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1072;
  public static final String VERSION_NAME = "2.0.3";
  // Fields from build type: release
  public static final String BUILD_TIME = "2024-07-03 14:45:19";
}
