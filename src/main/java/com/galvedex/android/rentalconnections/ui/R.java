package com.galvedex.android.rentalconnections.ui;

public final class R {
    public static final class string {
        public static int rcui_clear_text_input = 0x7f141aaf;
    }
}
