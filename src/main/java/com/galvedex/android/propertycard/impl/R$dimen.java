/*
 * Holds two int ids for card heights as public static fields, which the static block assigns when
 * the class first initializes.
 */
package com.galvedex.android.propertycard.impl;

public final class R$dimen {
  public static int horizontal_property_card_height;

  public static int updates_tab_loading_property_card_height;

  static {
    horizontal_property_card_height = 2131165762;
    updates_tab_loading_property_card_height = 2131167170;
  }
}
