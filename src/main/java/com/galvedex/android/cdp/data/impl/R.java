package com.galvedex.android.cdp.data.impl;

public final class R {
  public static final class string {
    public static int community_details_error_no_data = 2132018537;
  }
}
