package com.galvedex.android.rentalhdp.framework.ui.impl;

public final class R {
    public static final class string {
        public static int frhdp_framework_unsupported_form = 0x7f140905;
    }
}
