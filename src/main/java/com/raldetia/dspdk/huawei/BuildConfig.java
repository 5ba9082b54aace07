package com.raldetia.dspdk.huawei;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
