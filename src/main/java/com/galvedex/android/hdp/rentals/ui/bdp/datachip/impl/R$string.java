/*
 * Holds integer resource IDs for data chip text, such as bed, bath and square-foot suffixes, tour
 * kinds, price labels and status tags. A caller passes a field to a string lookup on the Android
 * resources to get the localized text. Each field is a public static int that is not final, so
 * code reads it at run time instead of having it inlined, and it cannot serve as a switch case
 * label.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.datachip.impl;

public final class R$string {
    public static int bdp_datachip_bathroom_abbreviation = 0x7f140270;
    public static int bdp_datachip_baths_suffix = 0x7f140271;
    public static int bdp_datachip_bedroom_abbreviation = 0x7f140272;
    public static int bdp_datachip_beds_suffix = 0x7f140273;
    public static int bdp_datachip_call_building = 0x7f140274;
    public static int bdp_datachip_cost_calculator = 0x7f140275;
    public static int bdp_datachip_header_off_campus_housing = 0x7f140276;
    public static int bdp_datachip_header_senior_housing = 0x7f140277;
    /**
     * The hyphen is a string resource like the others, so its text comes from the resource table
     * at lookup time.
     */
    public static int bdp_datachip_hyphen = 0x7f140278;
    public static int bdp_datachip_instant_tour_description_format = 0x7f140279;
    public static int bdp_datachip_instant_tour_in_person_tour = 0x7f14027a;
    public static int bdp_datachip_instant_tour_self_guided_tour = 0x7f14027b;
    public static int bdp_datachip_instant_tour_video_tour = 0x7f14027c;
    public static int bdp_datachip_learn_more = 0x7f14027d;
    public static int bdp_datachip_offline_alert_description = 0x7f14027e;
    public static int bdp_datachip_plus_format = 0x7f14027f;
    public static int bdp_datachip_price_on_request = 0x7f140280;
    public static int bdp_datachip_range_format = 0x7f140281;
    public static int bdp_datachip_sqft_suffix = 0x7f140282;
    public static int bdp_datachip_status_tag_income_restricted = 0x7f140283;
    public static int bdp_datachip_status_tag_special_offer = 0x7f140284;
    public static int bdp_datachip_status_tag_verified = 0x7f140285;
    public static int bdp_datachip_studio = 0x7f140286;
    public static int bdp_datachip_total_monthly_price_tooltip_body = 0x7f140287;
    public static int bdp_datachip_total_monthly_price_tooltip_title = 0x7f140288;
}
