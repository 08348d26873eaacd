package com.galvedex.android.appshell;

public final class R {

    public static final class string {
        public static int in_app_update = 2132020304;
        public static int in_app_update_failed = 2132020305;
        public static int in_app_update_reopen = 2132020306;
        public static int in_app_update_text = 2132020307;
        public static int in_app_update_update_completed = 2132020308;
        public static int messaging_tooltip_body = 2132021897;
        public static int messaging_tooltip_button_text = 2132021898;
        public static int messaging_tooltip_title = 2132021899;
    }
}
