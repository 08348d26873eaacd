package com.galvedex.android.zmv.photos.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int nimx_photo_pager_indicator_bottom_padding = 2131166881;
    }

    public static final class string {
        private string() {
        }

        public static int nimx_ally_photo_additional_content_description = 2132022533;
        public static int nimx_ally_photo_label_content_description = 2132022534;
        public static int nimx_ally_photo_pager_content_description = 2132022535;
        public static int nimx_photo_screen_sourced_by_zillow = 2132022569;
    }
}
