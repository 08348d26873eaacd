package com.galvedex.android.bdp.framework.data;

public final class R {

    public static final class string {
        public static int bdp_error_dialog_description = 2132017801;
    }
}
