package com.galvedex.android.zmv.header;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int zmv_back_button_description = 2132026052;
        public static int zmv_save_button_description = 2132026053;
        public static int zmv_unsave_button_description = 2132026054;
    }
}
