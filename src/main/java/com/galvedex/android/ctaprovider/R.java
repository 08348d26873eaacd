package com.galvedex.android.ctaprovider;

public final class R {
  public static final class string {
    public static int cta_provider_request_a_tour_subtitle_format = 2132018758;
  }
}
