package com.galvedex.android.zim.share.sheet;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int zim_share_sheet_snackbar_confirmation_action_text = 2132026008;
        public static int zim_share_sheet_snackbar_confirmation_message = 2132026009;
    }
}
