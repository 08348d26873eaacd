/*
 * Holds string resource IDs for the owner dashboard view. They include listing status labels such
 * as for sale, pending and sold, and actions such as editing, extending or cancelling a listing
 * and adding or releasing a claim. There are also property fact labels and market insight texts.
 */
package com.galvedex.android.owner.dashboard.core.view;

public final class R$string {
  public static int odash_accepting_backups = 0x7f1415b5;

  /**
   * Singular and plural wording are separate string IDs here (acre and acres, and likewise bedroom
   * and bedrooms below). Choosing between them is left to the code that reads them.
   */
  public static int odash_acre = 0x7f1415b6;

  public static int odash_acres = 0x7f1415b7;

  public static int odash_add_new_claim = 0x7f1415b8;

  public static int odash_auction = 0x7f1415b9;

  public static int odash_cancel_listing = 0x7f1415bf;

  public static int odash_coming_soon = 0x7f1415c4;

  public static int odash_contingent = 0x7f1415c6;

  public static int odash_default_market_name = 0x7f1415c7;

  public static int odash_edit_facts = 0x7f1415c8;

  public static int odash_edit_listing = 0x7f1415c9;

  public static int odash_extend_listing = 0x7f1415ca;

  public static int odash_find_sellers_agent = 0x7f1415cb;

  public static int odash_for_rent = 0x7f1415cc;

  public static int odash_for_sale = 0x7f1415cd;

  public static int odash_for_sale_by_owner = 0x7f1415ce;

  public static int odash_foreclosed = 0x7f1415cf;

  public static int odash_foreclosure = 0x7f1415d0;

  public static int odash_go_to_public_view = 0x7f1415d1;

  public static int odash_list_for_rent = 0x7f1415d3;

  public static int odash_list_for_sale_by_agent = 0x7f1415d4;

  public static int odash_list_for_sale_by_owner = 0x7f1415d5;

  public static int odash_lot_land = 0x7f1415e5;

  /**
   * The three market insight call-to-action labels are separate entries, so the code reading these
   * IDs has to pick one of them itself.
   */
  public static int odash_market_insights_cta_claim_your_home = 0x7f1415e8;

  public static int odash_market_insights_cta_view_homeowner_tools = 0x7f1415e9;

  public static int odash_market_insights_cta_your_home = 0x7f1415ea;

  public static int odash_market_snapshot_forecast_label_with_zip = 0x7f1415eb;

  public static int odash_market_snapshot_na = 0x7f1415ec;

  public static int odash_new_construction = 0x7f1415ed;

  public static int odash_off_market = 0x7f1415ee;

  public static int odash_pending = 0x7f1415ef;

  public static int odash_pre_foreclosure = 0x7f1415f0;

  public static int odash_property_bedroom = 0x7f1415f3;

  public static int odash_property_bedrooms = 0x7f1415f4;

  public static int odash_property_list_price = 0x7f1415f6;

  public static int odash_property_rental_price = 0x7f1415f7;

  public static int odash_property_value_from = 0x7f1415f9;

  public static int odash_property_zestimate = 0x7f1415fa;

  public static int odash_release_claim = 0x7f1415fb;

  public static int odash_report_a_problem = 0x7f1415fc;

  public static int odash_sold = 0x7f1415fd;

  public static int odash_under_contract = 0x7f141600;
}
