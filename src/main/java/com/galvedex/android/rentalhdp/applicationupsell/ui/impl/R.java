package com.galvedex.android.rentalhdp.applicationupsell.ui.impl;

public final class R {
    public static final class string {
        public static int zillow_application_body = 0x7f142264;
        public static int zillow_application_title_hub_and_spoke = 0x7f142265;
    }
}
