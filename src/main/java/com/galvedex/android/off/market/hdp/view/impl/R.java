package com.galvedex.android.off.market.hdp.view.impl;

public final class R {

    public static final class drawable {
        public static int omh_claims_and_discoverability_key_night = 0x7f0805b7;
        public static int omh_claims_and_discoverability_keys_day = 0x7f0805b8;
    }

    public static final class string {
        public static int omh_show_less = 0x7f14162a;
        public static int omh_show_more = 0x7f14162b;
        public static int omh_whats_special = 0x7f14162c;
        public static int omhdp_disclaimer = 0x7f14162e;
        public static int omhdp_login_edit_home_facts = 0x7f14162f;
        public static int omhp_claim_this_home_title = 0x7f141630;
        public static int omhp_claims_discoverability_body = 0x7f141631;
        public static int omhp_claims_discoverability_close = 0x7f141632;
        public static int omhp_claims_discoverability_image_description = 0x7f141633;
        public static int omhp_claims_discoverability_not_now = 0x7f141634;
        public static int omhp_claims_discoverability_title = 0x7f141635;
    }
}
