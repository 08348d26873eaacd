package com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.impl;

/**
 * tmp_learn_more and tmp_total_price_disclaimer carry the same values as in the common class.
 */
public final class R$string {
    public static int tmp_caf_disclaimer = 2132025204;
    public static int tmp_learn_more = 2132025208;
    public static int tmp_total_price_disclaimer = 2132025215;
    public static int tmp_total_monthly_price_disclaimer = 2132025211;
}
