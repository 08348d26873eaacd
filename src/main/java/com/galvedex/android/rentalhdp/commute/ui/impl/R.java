package com.galvedex.android.rentalhdp.commute.ui.impl;

public final class R {
    public static final class string {
        public static int rental_commute_footer = 0x7f141b66;
        public static int rental_commute_title = 0x7f141b67;
    }
}
