package com.galvedex.android.rentalhdp.dateutil.impl;

public final class R {
    public static final class string {
        public static int dateutil_abbrev_date_time = 0x7f14065b;
        public static int dateutil_date_time_unabbrev = 0x7f14065c;
        public static int dateutil_today = 0x7f14065d;
        public static int dateutil_tomorrow = 0x7f14065e;
    }
}
