package com.galvedex.android.appshell.pub;

public final class R {

    public static final class string {
        public static int tab_name_favorites = 2132025116;
        public static int tab_name_home_loans = 2132025117;
        public static int tab_name_inbox = 2132025118;
        public static int tab_name_messages = 2132025119;
        public static int tab_name_renter_hub = 2132025120;
        public static int tab_name_saved_homes = 2132025121;
        public static int tab_name_search = 2132025122;
        public static int tab_name_sell = 2132025123;
        public static int tab_name_updates = 2132025124;
        public static int tab_name_your_homes = 2132025125;
        public static int tab_name_your_zillow = 2132025126;
    }
}
