package com.galvedex.android.bdp.factsAndFeatures.data.impl;

public final class R {

    public static final class string {
        public static int bdp_faf_allowed = 2132017810;
        public static int bdp_faf_building = 2132017819;
        public static int bdp_faf_community = 2132017828;
        public static int bdp_faf_lease_term_flexible = 2132017867;
        public static int bdp_faf_lease_term_less_than_one_year = 2132017868;
        public static int bdp_faf_lease_term_monthly = 2132017869;
        public static int bdp_faf_lease_term_more_than_one_year = 2132017870;
        public static int bdp_faf_lease_term_one_year = 2132017871;
        public static int bdp_faf_lease_term_other = 2132017872;
        public static int bdp_faf_lease_term_six_months = 2132017873;
        public static int bdp_faf_lease_terms = 2132017874;
        public static int bdp_faf_max_fee = 2132017878;
        public static int bdp_faf_min_fee = 2132017880;
        public static int bdp_faf_no_pets_allowed = 2132017884;
        public static int bdp_faf_not_allowed = 2132017885;
        public static int bdp_faf_parking = 2132017896;
        public static int bdp_faf_parking_assigned_spaces = 2132017897;
        public static int bdp_faf_parking_attached_garage = 2132017898;
        public static int bdp_faf_parking_covered_lot = 2132017899;
        public static int bdp_faf_parking_covered_parking = 2132017900;
        public static int bdp_faf_parking_detached_garage = 2132017901;
        public static int bdp_faf_parking_garage_lot = 2132017902;
        public static int bdp_faf_parking_multi_level_garage = 2132017903;
        public static int bdp_faf_parking_other = 2132017904;
        public static int bdp_faf_parking_parking_lot = 2132017905;
        public static int bdp_faf_parking_space_fee = 2132017906;
        public static int bdp_faf_parking_spaces_available = 2132017907;
        public static int bdp_faf_parking_street = 2132017908;
        public static int bdp_faf_parking_surface_lot = 2132017909;
        public static int bdp_faf_parking_underground_garage = 2132017910;
        public static int bdp_faf_pet_cats = 2132017914;
        public static int bdp_faf_pet_deposit = 2132017915;
        public static int bdp_faf_pet_large_dogs = 2132017916;
        public static int bdp_faf_pet_max = 2132017917;
        public static int bdp_faf_pet_monthly_fee = 2132017918;
        public static int bdp_faf_pet_one_time_fee = 2132017919;
        public static int bdp_faf_pet_other = 2132017920;
        public static int bdp_faf_pet_pet_care = 2132017922;
        public static int bdp_faf_pet_pets_forbidden = 2132017923;
        public static int bdp_faf_pet_restrictions = 2132017924;
        public static int bdp_faf_pet_small_dogs = 2132017925;
        public static int bdp_faf_pet_weight_limit = 2132017927;
        public static int bdp_faf_pets = 2132017928;
        public static int bdp_faf_policies = 2132017931;
        public static int bdp_faf_range_fee = 2132017935;
        public static int bdp_faf_single_fee = 2132017944;
        public static int bdp_faf_smoke_free = 2132017946;
        public static int bdp_faf_smoking = 2132017947;
        public static int bdp_faf_special_feature = 2132017951;
        public static int bdp_faf_utilities_cable_tv = 2132017964;
        public static int bdp_faf_utilities_cooling = 2132017965;
        public static int bdp_faf_utilities_electricity = 2132017966;
        public static int bdp_faf_utilities_garbage = 2132017967;
        public static int bdp_faf_utilities_gas = 2132017968;
        public static int bdp_faf_utilities_heat = 2132017969;
        public static int bdp_faf_utilities_hot_water = 2132017970;
        public static int bdp_faf_utilities_included = 2132017971;
        public static int bdp_faf_utilities_internet = 2132017972;
        public static int bdp_faf_utilities_sewer = 2132017973;
        public static int bdp_faf_utilities_water = 2132017974;
    }
}
