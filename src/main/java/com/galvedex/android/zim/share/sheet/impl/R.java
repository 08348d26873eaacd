package com.galvedex.android.zim.share.sheet.impl;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int zim_share_sheet_no_email_app_available = 2132026002;
        public static int zim_share_sheet_no_messaging_app_available = 2132026003;
        public static int zim_share_sheet_provider_logo_content_description = 2132026004;
        public static int zim_share_sheet_send_email = 2132026005;
        public static int zim_share_sheet_send_message = 2132026006;
        public static int zim_share_sheet_send_message_error = 2132026007;
        public static int zss_conversation_selected_content_description = 2132026064;
        public static int zss_main_title = 2132026065;
        public static int zss_message_list_title = 2132026066;
        public static int zss_option_copy_link = 2132026067;
        public static int zss_option_email = 2132026068;
        public static int zss_option_icon_content_description = 2132026069;
        public static int zss_option_list_title = 2132026070;
        public static int zss_option_messages = 2132026071;
        public static int zss_option_more = 2132026072;
        public static int zss_participant_image_content_description = 2132026073;
        public static int zss_send_message_placeholder = 2132026074;
        public static int zss_share_message = 2132026075;
    }
}
