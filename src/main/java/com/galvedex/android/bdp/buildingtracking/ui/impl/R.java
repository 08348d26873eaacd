package com.galvedex.android.bdp.buildingtracking.ui.impl;

public final class R {

    public static final class string {
        public static int bdp_building_tracking_nudge_description = 2132017742;
        public static int bdp_building_tracking_nudge_engagement_action = 2132017743;
        public static int bdp_building_tracking_nudge_engagement_dismiss = 2132017744;
        public static int bdp_building_tracking_nudge_engagement_title = 2132017745;
        public static int bdp_building_tracking_nudge_visits_action = 2132017746;
        public static int bdp_building_tracking_nudge_visits_dismiss = 2132017747;
        public static int bdp_building_tracking_nudge_visits_title = 2132017748;
    }
}
