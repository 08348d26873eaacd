package com.galvedex.android.off.market.hdp.view.pub;

public final class R {

    public static final class dimen {
        public static int off_market_hdp_inline_map_height = 0x7f0706bb;
        public static int off_market_hdp_inline_map_width = 0x7f0706bc;
        public static int off_market_hdp_snackbar_bottom_padding = 0x7f0706bd;
    }
}
