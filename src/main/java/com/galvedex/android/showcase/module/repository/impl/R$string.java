package com.galvedex.android.showcase.module.repository.impl;

/**
 * Repository string IDs. Declaration order does not follow numeric order, so nothing may rely on
 * field order.
 */
public final class R$string {
    public static int est_payment_colon = 2132018991;
    public static int showcase_error_no_data = 2132024965;
    public static int showcase_error_photos = 2132024966;
    public static int suffix_per_month = 2132025099;
}
