package com.galvedex.android.onboarding.android.util;

public final class R {

    public static final class string {
        public static int onboarding_next = 0x7f14165f;
        public static int onboarding_range_input_header_image_description = 0x7f14167d;
        public static int onboarding_range_input_info_message = 0x7f14167e;
        public static int onboarding_range_input_info_panel_icon_content_description = 0x7f14167f;
        public static int onboarding_range_input_max_range_default = 0x7f141680;
        public static int onboarding_range_input_max_range_label = 0x7f141681;
        public static int onboarding_range_input_min_range_default = 0x7f141682;
        public static int onboarding_range_input_min_range_label = 0x7f141683;
        public static int onboarding_skip = 0x7f14168b;
        public static int onboarding_step_title = 0x7f14168c;
        public static int onboarding_toolbar_title_content_description = 0x7f14168e;
    }
}
