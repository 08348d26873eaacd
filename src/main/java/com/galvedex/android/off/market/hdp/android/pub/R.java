package com.galvedex.android.off.market.hdp.android.pub;

public final class R {

    public static final class string {
        public static int omh_claim_home_login_description = 0x7f141615;
        public static int omh_claim_this_home_action = 0x7f141616;
        public static int omh_claim_this_home_button_title = 0x7f141617;
        public static int omh_claim_this_home_title = 0x7f141618;
        public static int omh_cta_primary_claim_this_home_title = 0x7f141619;
        public static int omh_cta_secondary_miso_subtitle = 0x7f14161a;
        public static int omh_cta_secondary_miso_title = 0x7f14161b;
        public static int omh_cta_secondary_showcase_subtitle = 0x7f14161c;
        public static int omh_cta_secondary_showcase_title = 0x7f14161d;
        public static int omh_error_claiming_home_message = 0x7f14161e;
        public static int omh_home_claimed_and_favorited_success_message = 0x7f14161f;
        public static int omh_home_claimed_success_message = 0x7f141620;
        public static int omh_home_unclaimed = 0x7f141621;
        public static int omh_nearby_homes_title = 0x7f141622;
        public static int omh_overview = 0x7f141623;
        public static int omh_salestatus_closed = 0x7f141624;
        public static int omh_salestatus_off_market = 0x7f141625;
        public static int omh_salestatus_sold = 0x7f141626;
        public static int omh_salestatus_sold_format = 0x7f141627;
        public static int omh_salestatus_sold_format_empty = 0x7f141628;
        public static int omh_salestatus_zestimate_none = 0x7f141629;
        public static int omh_your_home_title = 0x7f14162d;
    }
}
