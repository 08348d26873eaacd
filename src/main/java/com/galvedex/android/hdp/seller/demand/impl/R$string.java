/*
 * Holds string resource IDs for the seller demand section: title, call to action, views, saves and
 * shares, price info, showcase text and bottom sheet, slider bounds and tags.
 */
package com.galvedex.android.hdp.seller.demand.impl;

public final class R$string {
    public static int seller_demand_claimed_cta = 0x7f141e0c;
    public static int seller_demand_cta = 0x7f141e0d;
    public static int seller_demand_disclaimer = 0x7f141e0e;
    /**
     * Five explanation entries, above, at, below, well_above and well_below, each hold one
     * message; the tag entries further down reuse these level names.
     */
    public static int seller_demand_explanation_above = 0x7f141e0f;
    public static int seller_demand_explanation_at = 0x7f141e10;
    public static int seller_demand_explanation_below = 0x7f141e11;
    public static int seller_demand_explanation_well_above = 0x7f141e12;
    public static int seller_demand_explanation_well_below = 0x7f141e13;
    public static int seller_demand_market_value_tag = 0x7f141e14;
    public static int seller_demand_price_info_body = 0x7f141e15;
    public static int seller_demand_price_info_cd = 0x7f141e16;
    public static int seller_demand_price_info_title = 0x7f141e17;
    public static int seller_demand_saves = 0x7f141e18;
    public static int seller_demand_shares = 0x7f141e19;
    public static int seller_demand_showcase_bottom_sheet_link = 0x7f141e1a;
    public static int seller_demand_showcase_bottom_sheet_text = 0x7f141e1b;
    public static int seller_demand_showcase_bottom_sheet_title = 0x7f141e1c;
    public static int seller_demand_showcase_link = 0x7f141e1d;
    public static int seller_demand_showcase_text = 0x7f141e1e;
    /**
     * Slider bounds come from two string resources, max and min, so the end labels are text looked
     * up at run time, not numbers held here.
     */
    public static int seller_demand_slider_max = 0x7f141e1f;
    public static int seller_demand_slider_min = 0x7f141e20;
    public static int seller_demand_tag_at = 0x7f141e21;
    public static int seller_demand_tag_below = 0x7f141e22;
    public static int seller_demand_tag_well_above = 0x7f141e23;
    public static int seller_demand_tag_well_below = 0x7f141e24;
    public static int seller_demand_title = 0x7f141e25;
    public static int seller_demand_views = 0x7f141e26;
}
