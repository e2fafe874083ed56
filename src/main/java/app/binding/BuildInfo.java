/*
 * Compile-time constants describing this build: a debug flag, application id, build type, version
 * code and name, build time and source revision hash.
 */
package app.binding;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torsalor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 80403;
  public static final String VERSION_NAME = "8.4.3";
  public static final String BUILD_TIME = "2022-6-3 13:30:41";
  public static final String GIT_HASH = "b11bb1c3";
}
