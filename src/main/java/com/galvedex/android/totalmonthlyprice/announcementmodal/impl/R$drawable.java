package com.galvedex.android.totalmonthlyprice.announcementmodal.impl;

/**
 * This is a drawable ID, so pass it only where a drawable resource is expected, not a string.
 */
public final class R$drawable {
    public static int total_monthly_price_disclaimer_illustration = 2131232327;
}
