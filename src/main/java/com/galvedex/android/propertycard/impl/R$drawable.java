/*
 * Exposes one drawable id as a mutable static int, set when the class loads.
 */
package com.galvedex.android.propertycard.impl;

public final class R$drawable {
  public static int see_similar_icon;

  static {
    see_similar_icon = 2131232268;
  }
}
