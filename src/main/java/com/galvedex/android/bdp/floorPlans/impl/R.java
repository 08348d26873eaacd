package com.galvedex.android.bdp.floorPlans.impl;

public final class R {

    public static final class plurals {
        public static int bdp_fp_plurals_unit_avail = 2131886088;
        public static int bdp_fp_plurals_unit_available = 2131886089;
    }

    public static final class string {
        public static int bdp_fp_avail = 2132017986;
        public static int bdp_fp_default_text = 2132017987;
        public static int bdp_fp_empty_price = 2132017988;
        public static int bdp_fp_now = 2132017989;
        public static int bdp_fp_price_on_request = 2132017990;
        public static int bdp_fp_studio = 2132017991;
        public static int bdp_fp_unit_avail = 2132017992;
        public static int bdp_fp_unit_availability = 2132017993;
        public static int bdp_fp_unit_now = 2132017994;
    }
}
