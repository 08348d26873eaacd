package com.galvedex.android.bdp.costsAndFees.ui.impl;

public final class R {

    public static final class plurals {
        public static int bdp_caf_bedrooms = 2131886085;
        public static int bdp_caf_units = 2131886086;
        public static int bdp_caf_units_available = 2131886087;
    }

    public static final class string {
        public static int bdp_caf_all = 2132017749;
        public static int bdp_caf_avail_date = 2132017750;
        public static int bdp_caf_available = 2132017751;
        public static int bdp_caf_ba = 2132017752;
        public static int bdp_caf_base_rent_bed = 2132017753;
        public static int bdp_caf_bd = 2132017754;
        public static int bdp_caf_cost_calculator = 2132017755;
        public static int bdp_caf_costs_and_fees_breakdown = 2132017756;
        public static int bdp_caf_currently_unavailable = 2132017757;
        public static int bdp_caf_default_ba = 2132017758;
        public static int bdp_caf_default_bd = 2132017759;
        public static int bdp_caf_default_price = 2132017760;
        public static int bdp_caf_disclaimer = 2132017761;
        public static int bdp_caf_dropdown_title = 2132017762;
        public static int bdp_caf_estimate_total_default = 2132017763;
        public static int bdp_caf_estimate_total_for = 2132017764;
        public static int bdp_caf_estimate_total_for_range = 2132017765;
        public static int bdp_caf_monthly_rent = 2132017766;
        public static int bdp_caf_one_time_fees = 2132017767;
        public static int bdp_caf_price_plus = 2132017768;
        public static int bdp_caf_representative_dropdown_title = 2132017769;
        public static int bdp_caf_see_details = 2132017770;
        public static int bdp_caf_see_unit_details = 2132017771;
        public static int bdp_caf_special_offer = 2132017772;
        public static int bdp_caf_studio = 2132017773;
    }
}
