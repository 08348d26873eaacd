package com.galvedex.android.messaging.modules.pushpermissionprompt;

public final class R {
    public static final class string {
        public static int pppp_dialog_button = 2132023390;
        public static int pppp_dialog_link_text = 2132023391;
        public static int pppp_dialog_message_after = 2132023392;
        public static int pppp_dialog_message_before = 2132023393;
        public static int pppp_dialog_title = 2132023394;
        public static int pppp_illustration_description = 2132023395;
        public static int pppp_settings_button = 2132023396;
        public static int pppp_settings_link_text = 2132023397;
        public static int pppp_settings_message_after = 2132023398;
        public static int pppp_settings_message_before = 2132023399;
        public static int pppp_settings_title = 2132023400;
    }
}
