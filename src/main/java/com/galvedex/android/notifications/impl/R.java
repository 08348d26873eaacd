package com.galvedex.android.notifications.impl;

public final class R {
    public static final class string {
        public static int enable_push_dialog_body = 0x7f14070c;
        public static int enable_push_dialog_title = 0x7f14070d;
        public static int pref_key_app_features_and_update_notifications = 0x7f1418e7;
        public static int pref_key_home_recommendation_notifications = 0x7f14191b;
        public static int pref_key_one_time_notification_preference_update = 0x7f141940;
        public static int pref_key_push_enabled = 0x7f141942;
        public static int pref_key_rental_applications_notifications = 0x7f141945;
        public static int pref_key_rental_messages_notifications = 0x7f141947;
        public static int pref_key_renter_insurance_notifications = 0x7f141948;
        public static int pref_key_saved_home_notifications = 0x7f14194e;
        public static int pref_key_saved_search_notifications = 0x7f141952;
        public static int settings = 0x7f141e3a;
    }
}
