/*
 * Holds three drawable ids with consecutive values, 2131231078 to 2131231080, set once when the
 * class initializes.
 */
package com.galvedex.android.propertylist.impl;

public final class R$drawable {
  public static int home_image_1;

  public static int home_image_2;

  public static int home_image_3;

  static {
    home_image_1 = 2131231078;
    home_image_2 = 2131231079;
    home_image_3 = 2131231080;
  }
}
