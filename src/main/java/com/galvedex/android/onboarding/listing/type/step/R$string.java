/*
 * Exposes integer resource IDs for the listing-type onboarding step's strings: a header, a
 * description, one label per option, and a content description for the options. Callers look each
 * one up through Android resources.
 */
package com.galvedex.android.onboarding.listing.type.step;

public final class R$string {
  public static int onboarding_listing_type_buy_option = 0x7f14164e;

  public static int onboarding_listing_type_content_description_option = 0x7f14164f;

  public static int onboarding_listing_type_description = 0x7f141650;

  public static int onboarding_listing_type_header = 0x7f141651;

  public static int onboarding_listing_type_look_option = 0x7f141652;

  public static int onboarding_listing_type_rent_option = 0x7f141653;

  public static int onboarding_listing_type_sell_option = 0x7f141654;
}
