package com.galvedex.android.tourmanagement.rentalstmp.impl;

public final class R {

    public static final class string {

        public static int cancel_rationale = 2132018349;
        public static int cancel_this_tour = 2132018350;
        public static int cancel_tour = 2132018351;
        public static int rentals_tmp_back = 2132024420;
        public static int rentals_tmp_generic_error = 2132024421;
        public static int rentals_tmp_network_error = 2132024422;
        public static int reschedule_close = 2132024435;
        public static int reschedule_confirm = 2132024436;
        public static int reschedule_error_toast = 2132024437;
        public static int reschedule_select_slot = 2132024438;
        public static int reschedule_select_slot_subtitle = 2132024439;
        public static int reschedule_success_toast = 2132024440;
        public static int reschedule_tour_title = 2132024441;
        public static int tour_details = 2132025269;
    }
}
