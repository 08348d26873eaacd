package com.galvedex.android.zhl.nextsteps.common;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int next_steps_zhl_logo_description = 2132022472;
    }
}
