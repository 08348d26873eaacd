/*
 * Holds one header image id as a mutable static int, set during class initialization.
 */
package com.galvedex.android.pushoptin;

public final class R$drawable {
  public static int push_opt_in_dwell_header_image;

  static {
    push_opt_in_dwell_header_image = 2131232248;
  }
}
