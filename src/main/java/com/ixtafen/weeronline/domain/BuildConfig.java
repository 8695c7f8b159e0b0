package com.ixtafen.weeronline.domain;

/** The domain module's build flags (as the Android build generates them for a release build). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixtafen.weeronline.domain";
  public static final String BUILD_TYPE = "release";
}
