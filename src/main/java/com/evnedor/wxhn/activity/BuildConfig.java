package com.evnedor.wxhn.activity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.com.elrotor.xhncloud.xinshigu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xinshigu";
  public static final int VERSION_CODE = 2022112501;
  public static final String VERSION_NAME = "3.2.0";
}
