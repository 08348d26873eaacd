/*
 * Holds resource IDs for the price-range step's header text and its header image description.
 */
package com.galvedex.android.onboarding.price.range.step;

public final class R$string {
  public static int onboarding_price_range_header = 0x7f141664;

  public static int onboarding_price_range_header_image_content_description = 0x7f141665;
}
