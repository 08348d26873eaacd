package com.galvedex.android.rentalhdp.datachip.ui.impl;

public final class R {
    public static final class dimen {
        public static int rdc_loading_spacer = 0x7f07074a;
        public static int rdc_unit_bottom_padding = 0x7f07074b;
        public static int rdc_unit_info_padding = 0x7f07074c;
    }

    public static final class string {
        public static int rdc_accepts_zillow_applications = 0x7f141ab0;
        public static int rdc_cost_and_fee_disclaimer = 0x7f141ab1;
        public static int rdc_cost_calculator = 0x7f141ab2;
        public static int rdc_costs_and_fees_breakdown = 0x7f141ab3;
        public static int rdc_costs_and_fees_error = 0x7f141ab4;
        public static int rdc_go_to_inbox = 0x7f141ab5;
        public static int rdc_income_restricted = 0x7f141ab6;
        public static int rdc_lease_duration_provided = 0x7f141ab7;
        public static int rdc_room_for_rent = 0x7f141ab8;
        public static int rdc_special_offer = 0x7f141ab9;
        public static int rdc_tour_booked = 0x7f141aba;
        public static int rdc_tour_request_pending = 0x7f141abb;
    }
}
