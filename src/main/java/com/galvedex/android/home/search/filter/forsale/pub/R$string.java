/*
 * Holds Android string resource ids for the for-sale filter: credit-score bands, garage labels,
 * listing-type texts, HOA fee labels and a surrounding-views label. Every field is static but not
 * final, so any code can reassign one, and later reads then see the new number.
 */
package com.galvedex.android.home.search.filter.forsale.pub;

public final class R$string {
  /**
   * The six credit-score ids run consecutively from 2132018735 to 2132018740, with the no-score
   * entry last.
   */
  public static int cs_579_and_below = 2132018735;

  public static int cs_580_to_619 = 2132018736;

  public static int cs_620_to_659 = 2132018737;

  public static int cs_660_to_719 = 2132018738;

  public static int cs_720_and_above = 2132018739;

  public static int cs_no_credit_score = 2132018740;

  public static int home_filter_garage = 2132019787;

  public static int home_filter_must_have_garage = 2132019805;

  public static int homes_filter_for_rent_listing_type_text = 2132019992;

  public static int homes_filter_for_sale_listing_type_text = 2132019993;

  public static int homes_filter_hoa_fees = 2132019994;

  public static int homes_filter_hoa_fees_sentence_case = 2132019995;

  public static int homes_filter_listing_type = 2132020011;

  public static int homes_filter_sold_listing_type_text = 2132020043;

  public static int homes_filter_surrounding_views_text = 2132020102;
}
