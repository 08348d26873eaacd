package com.galvedex.android.claim.home.domain.impl;

public final class R {
  public static final class string {
    public static int your_homes_list_update_settings = 2132025621;
  }
}
