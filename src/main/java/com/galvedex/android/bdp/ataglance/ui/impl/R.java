package com.galvedex.android.bdp.ataglance.ui.impl;

public final class R {

    public static final class plurals {
        public static int bdp_aag_bed = 2131886084;
    }

    public static final class string {
        public static int bdp_aag_ac_available = 2132017714;
        public static int bdp_aag_ac_central = 2132017715;
        public static int bdp_aag_ac_wall = 2132017716;
        public static int bdp_aag_ac_window = 2132017717;
        public static int bdp_aag_apartment_building = 2132017718;
        public static int bdp_aag_bed_range = 2132017719;
        public static int bdp_aag_in_unit = 2132017720;
        public static int bdp_aag_parking_attached = 2132017721;
        public static int bdp_aag_parking_covered = 2132017722;
        public static int bdp_aag_parking_detached = 2132017723;
        public static int bdp_aag_parking_garage = 2132017724;
        public static int bdp_aag_parking_multi_level = 2132017725;
        public static int bdp_aag_parking_other = 2132017726;
        public static int bdp_aag_parking_parking_lot = 2132017727;
        public static int bdp_aag_parking_street_parking = 2132017728;
        public static int bdp_aag_parking_surface_parking_lot = 2132017729;
        public static int bdp_aag_parking_underground = 2132017730;
        public static int bdp_aag_pet_friendly = 2132017731;
        public static int bdp_aag_plus = 2132017732;
        public static int bdp_aag_shared_laundry = 2132017733;
        public static int bdp_aag_single_family = 2132017734;
        public static int bdp_aag_studio = 2132017735;
        public static int bdp_aag_town_homes = 2132017736;
    }
}
