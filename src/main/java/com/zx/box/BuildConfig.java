package com.zx.box;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zx.box_twy";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "twy_twsj_tf011";

  public static final int VERSION_CODE = 2802016;

  public static final String VERSION_NAME = "2.8.02.016";

  public static final String LINK_PRIVACY = "/protocol/info/117";

  public static final String LINK_USER_AGREEMENT = "/protocol/info/116";
}
