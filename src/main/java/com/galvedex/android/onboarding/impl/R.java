package com.galvedex.android.onboarding.impl;

public final class R {

    public static final class drawable {
        public static int notification_home_preview = 0x7f0805ae;
    }

    public static final class string {
        public static int push_level_prompt_chevron_icon = 0x7f141a18;
        public static int push_level_prompt_confirm_button = 0x7f141a19;
        public static int push_level_prompt_first_homes_benefit = 0x7f141a1a;
        public static int push_level_prompt_footer_description = 0x7f141a1b;
        public static int push_level_prompt_header = 0x7f141a1c;
        public static int push_level_prompt_home_preview_content_description = 0x7f141a1d;
        public static int push_level_prompt_notification_details = 0x7f141a1e;
        public static int push_level_prompt_notification_time = 0x7f141a1f;
        public static int push_level_prompt_notification_title = 0x7f141a20;
        public static int push_level_prompt_notifications_homes_image_content_description = 0x7f141a21;
        public static int push_level_prompt_price_drop_benefit = 0x7f141a22;
        public static int push_level_prompt_skip_button = 0x7f141a23;
        public static int push_level_prompt_zillow_logo_content_description = 0x7f141a24;
        public static int zillow_name = 0x7f14226d;
    }
}
