package com.galvedex.android.rentalhdp.incomerestricted.ui.impl;

public final class R {
    public static final class string {
        public static int ir_alert_message = 0x7f140de6;
        public static int ir_annual = 0x7f140de7;
        public static int ir_back_content_description = 0x7f140de8;
        public static int ir_body = 0x7f140de9;
        public static int ir_book_tour_now = 0x7f140dea;
        public static int ir_check_income_qualification = 0x7f140deb;
        public static int ir_check_qualification = 0x7f140dec;
        public static int ir_checking_requirements = 0x7f140ded;
        public static int ir_contact_property = 0x7f140dee;
        public static int ir_default_disclaimer = 0x7f140def;
        public static int ir_enter_a_number = 0x7f140df0;
        public static int ir_household_income = 0x7f140df1;
        public static int ir_how_to_enter_income = 0x7f140df2;
        public static int ir_hud_with_income_limits_disclaimer = 0x7f140df3;
        public static int ir_icon_content_description = 0x7f140df4;
        public static int ir_income_limits_disclaimer = 0x7f140df5;
        public static int ir_income_tooltip_body = 0x7f140df6;
        public static int ir_learn_more = 0x7f140df7;
        public static int ir_max_gross_income = 0x7f140df8;
        public static int ir_money_sign = 0x7f140df9;
        public static int ir_monthly = 0x7f140dfa;
        public static int ir_nav_text = 0x7f140dfb;
        public static int ir_num_in_household = 0x7f140dfc;
        public static int ir_privacy_notice = 0x7f140dfd;
        public static int ir_request_a_tour = 0x7f140dfe;
        public static int ir_requirements = 0x7f140dff;
        public static int ir_speedbump_exceeds_requirements = 0x7f140e00;
        public static int ir_speedbump_legal_1 = 0x7f140e01;
        public static int ir_speedbump_legal_2 = 0x7f140e02;
        public static int ir_speedbump_legal_3 = 0x7f140e03;
        public static int ir_speedbump_meets_requirements = 0x7f140e04;
        public static int ir_speedbump_mismatch = 0x7f140e05;
        public static int ir_table_househould_info = 0x7f140e06;
        public static int ir_terms_of_use = 0x7f140e07;
        public static int ir_title = 0x7f140e08;
        public static int ir_total_in_household = 0x7f140e09;
        public static int ir_total_in_household_explainer = 0x7f140e0a;
    }
}
