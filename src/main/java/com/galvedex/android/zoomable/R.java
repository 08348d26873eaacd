package com.galvedex.android.zoomable;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int zoomable_ally_pan_down_action_label = 2132026055;
        public static int zoomable_ally_pan_left_action_label = 2132026056;
        public static int zoomable_ally_pan_right_action_label = 2132026057;
        public static int zoomable_ally_pan_up_action_label = 2132026058;
        public static int zoomable_ally_photo_pager_swipe_backward_action_label = 2132026059;
        public static int zoomable_ally_photo_pager_swipe_forward_action_label = 2132026060;
        public static int zoomable_ally_photo_pager_zoom_in_action_label = 2132026061;
        public static int zoomable_ally_photo_pager_zoom_out_action_label = 2132026062;
    }
}
