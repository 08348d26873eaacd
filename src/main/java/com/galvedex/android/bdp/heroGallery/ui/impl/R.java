package com.galvedex.android.bdp.heroGallery.ui.impl;

public final class R {

    public static final class string {
        public static int bdphg_map = 2132018230;
        public static int bdphg_photos = 2132018231;
        public static int bdphg_virtual_staging = 2132018232;
    }
}
