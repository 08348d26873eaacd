package com.galvedex.android.zmv.photo.pager;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int nimx_ally_photo_pager_swipe_backward_action_label = 2132022536;
        public static int nimx_ally_photo_pager_swipe_forward_action_label = 2132022537;
        public static int nimx_photo_screen_pill_text = 2132022568;
    }
}
