package com.galvedex.android.zhl.progresstracker.impl;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int error_screen_body = 2132018980;
        public static int error_screen_heading = 2132018982;
        public static int error_screen_icon_content_description = 2132018983;
        public static int error_screen_retry_button = 2132018984;
        public static int powered_by = 2132023385;
        public static int progress_tracker_actionbar_title = 2132023779;
        public static int zillow_home_loans_logo_content_description = 2132025961;
    }
}
