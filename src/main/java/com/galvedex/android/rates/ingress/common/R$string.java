/*
 * Holds three string ids with consecutive values, 2132023958 to 2132023960, set when the class
 * initializes.
 */
package com.galvedex.android.rates.ingress.common;

public final class R$string {
  public static int rates_apr;

  public static int rates_icon_explanation;

  public static int rates_rate;

  static {
    rates_apr = 2132023958;
    rates_icon_explanation = 2132023959;
    rates_rate = 2132023960;
  }
}
