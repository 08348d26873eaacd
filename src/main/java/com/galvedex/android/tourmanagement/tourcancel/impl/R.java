package com.galvedex.android.tourmanagement.tourcancel.impl;

public final class R {

  public static final class string {

    public static int tour_cancel_back_button_content_description = 2132025264;
    public static int tour_cancel_cancel_tour_button_text = 2132025265;
  }
}
