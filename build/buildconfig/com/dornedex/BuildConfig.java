package com.dornedex;

/**
 * The build's constants, as the Android build would generate them (release build of the flavour
 * the build's flavor property names: prod, or dev with -Dflavor=dev).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dornedex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "${flavor}";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
