package com.galvedex.android.rentalhdp.costsummarycard.ui.impl;

public final class R {
    public static final class string {
        public static int csc_chevron_down_icon_content_description = 0x7f140635;
        public static int csc_cost_calculator = 0x7f140636;
        public static int csc_default_price = 0x7f140637;
        public static int csc_each = 0x7f140638;
        public static int csc_market_text = 0x7f140639;
        public static int csc_min_price = 0x7f14063a;
        public static int csc_price_range = 0x7f14063b;
        public static int csc_show_less = 0x7f14063c;
        public static int csc_show_more = 0x7f14063d;
        public static int csc_tooltip_icon_content_description = 0x7f14063e;
        public static int csc_when_used_subtitle = 0x7f14063f;
        public static int csc_zestimate_text = 0x7f140640;
    }
}
