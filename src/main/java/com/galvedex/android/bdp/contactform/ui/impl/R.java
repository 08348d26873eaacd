package com.galvedex.android.bdp.contactform.ui.impl;

public final class R {

    public static final class string {
        public static int bdpcf_brokerage = 2132018222;
        public static int bdpcf_contact_with_business = 2132018223;
        public static int bdpcf_leasing_agent = 2132018224;
        public static int bdpcf_listing_agent = 2132018225;
        public static int bdpcf_management_company = 2132018226;
        public static int bdpcf_senior = 2132018227;
        public static int bdpcf_senior_student_disclaimer = 2132018228;
        public static int bdpcf_student = 2132018229;
    }
}
