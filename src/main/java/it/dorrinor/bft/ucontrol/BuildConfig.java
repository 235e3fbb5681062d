package it.dorrinor.bft.ucontrol;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bftautomation.ucontrol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodlite";
  public static final int VERSION_CODE = 127;
  public static final String VERSION_NAME = "1.5.6";
}
