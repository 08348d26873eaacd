package com.galvedex.android.rentalhdp.cta.ui.impl;

public final class R {
    public static final class string {
        public static int rentalhdpcta_apply_now = 0x7f141c54;
        public static int rentalhdpcta_ask_to_apply = 0x7f141c55;
        public static int rentalhdpcta_book_tour_now = 0x7f141c56;
        public static int rentalhdpcta_button_request_tour = 0x7f141c57;
        public static int rentalhdpcta_cancel_dialog_body = 0x7f141c58;
        public static int rentalhdpcta_cancel_dialog_title = 0x7f141c59;
        public static int rentalhdpcta_cancel_request = 0x7f141c5a;
        public static int rentalhdpcta_check_income_qualification = 0x7f141c5b;
        public static int rentalhdpcta_contact = 0x7f141c5c;
        public static int rentalhdpcta_go_back = 0x7f141c5d;
        public static int rentalhdpcta_manage_tour = 0x7f141c5e;
        public static int rentalhdpcta_next = 0x7f141c5f;
        public static int rentalhdpcta_request_to_apply = 0x7f141c60;
    }
}
