/*
 * Holds string resource IDs for the ways-to-sell section, where the owner and selling options each
 * have a title, description and call-to-action text, and some also have a price line and a link. A
 * caller resolves each ID through the Android resources; the int is only a lookup key.
 */
package com.galvedex.android.hdp.waystosell.ui;

public final class R$string {
    /**
     * Seven entries end in _url; they are string resources like the rest, so a link has to be
     * resolved to text before it can be opened.
     */
    public static int claim_home_url = 0x7f1404de;
    public static int claim_type_ownership = 0x7f1404e0;
    public static int explore_selling_option = 0x7f140795;
    public static int find_agent_url = 0x7f1408c5;
    public static int is_this_your_home_cta_text = 0x7f140e0b;
    public static int is_this_your_home_description = 0x7f140e0c;
    public static int is_this_your_home_title = 0x7f140e0d;
    public static int list_home_for_rent_url = 0x7f140e4c;
    public static int list_with_own_agent_cta = 0x7f140e4e;
    public static int list_with_own_agent_description = 0x7f140e4f;
    public static int list_with_own_agent_title = 0x7f140e50;
    public static int list_with_own_agent_url = 0x7f140e51;
    public static int list_your_home_for_rent_cta_text = 0x7f140e52;
    public static int list_your_home_for_rent_description = 0x7f140e53;
    /**
     * Only the rent and refinance options carry a price entry; the monthly payment suffix is a
     * separate resource.
     */
    public static int list_your_home_for_rent_price = 0x7f140e54;
    public static int list_your_home_for_rent_title = 0x7f140e55;
    public static int monthly_payment_suffix = 0x7f14135e;
    public static int owner_options_title = 0x7f1416a8;
    public static int post_for_sale_url = 0x7f141858;
    public static int refinance_and_save_cta_text = 0x7f141b15;
    public static int refinance_and_save_description = 0x7f141b16;
    public static int refinance_and_save_price = 0x7f141b17;
    public static int refinance_and_save_title = 0x7f141b18;
    public static int refinance_home_url = 0x7f141b39;
    public static int sell_it_yourself_cta = 0x7f141e06;
    public static int sell_it_yourself_cta_text = 0x7f141e07;
    public static int sell_it_yourself_description = 0x7f141e08;
    public static int sell_it_yourself_title = 0x7f141e09;
    /**
     * The updated description is a second description for the same option, so the caller chooses
     * which of the two to show.
     */
    public static int sell_it_yourself_updated_description = 0x7f141e0a;
    public static int sell_it_yourself_url = 0x7f141e0b;
    public static int ways_to_sell_title = 0x7f1420cd;
    public static int work_with_an_agent_cta_text = 0x7f1420ed;
    public static int work_with_an_agent_description = 0x7f1420ee;
    public static int work_with_an_agent_title = 0x7f1420ef;
    public static int work_with_zillow_agent_cta = 0x7f1420f0;
    public static int work_with_zillow_agent_description = 0x7f1420f1;
    public static int work_with_zillow_agent_title = 0x7f1420f2;
}
