package com.galvedex.android.rentalhdp.contactstatus.ui.impl;

public final class R {
    public static final class string {
        public static int rcs_contacted_on = 0x7f141aab;
        public static int rcs_contacted_today = 0x7f141aac;
        public static int rcs_contacted_yesterday = 0x7f141aad;
        public static int rcs_go_to_inbox = 0x7f141aae;
    }
}
