package com.galvedex.android.copilot.richobject.propertycarousel.impl;

public final class R {
  public static final class dimen {
    public static int horizontal_property_card_height = 2131165762;

    public static int property_card_loading_height = 2131167038;

    public static int property_card_loading_width = 2131167039;
  }
}
