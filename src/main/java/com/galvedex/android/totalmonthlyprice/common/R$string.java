package com.galvedex.android.totalmonthlyprice.common;

public final class R$string {
    public static int tmp_fees_may_apply = 2132025205;
    public static int tmp_total_monthly_price_tooltip_body = 2132025212;
    public static int tmp_total_price_disclaimer = 2132025215;
    public static int tmp_info_content_description = 2132025207;
    /**
     * Matches tmp_total_price in the announcement modal class; changing one number alone would
     * split them apart.
     */
    public static int tmp_total_price = 2132025214;
    public static int tmp_total_monthly_price_tooltip_title = 2132025213;
    public static int tmp_learn_more = 2132025208;
    public static int tmp_learn_more_link = 2132025209;
    public static int tmp_total_monthly_price = 2132025210;
}
