package com.galvedex.android.bdp.framework.ui.impl;

public final class R {

    public static final class string {
        public static int bdp_framework_unsupported_form = 2132017995;
    }
}
