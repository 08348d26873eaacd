package com.galvedex.android.tourmanagement.openhousesmvp.impl;

public final class R {

    public static final class string {

        public static int tour_notification_channel_description = 2132025303;
        public static int tour_notification_channel_name = 2132025304;
    }
}
