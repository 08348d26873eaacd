/*
 * Holds a single plural-resource id, assigned in the static initializer rather than declared
 * final.
 */
package com.galvedex.android.propertycard.impl;

public final class R$plurals {
  public static int property_card_units_available;

  static {
    property_card_units_available = 2131886156;
  }
}
