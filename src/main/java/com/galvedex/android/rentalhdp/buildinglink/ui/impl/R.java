package com.galvedex.android.rentalhdp.buildinglink.ui.impl;

public final class R {
    public static final class string {
        public static int ba_building_name_suffix = 0x7f140214;
        public static int ba_card_button = 0x7f140215;
        public static int ba_card_title = 0x7f140216;
        public static int ba_learn_more_about_building = 0x7f140217;
        public static int ba_units_in_building = 0x7f140218;
    }
}
