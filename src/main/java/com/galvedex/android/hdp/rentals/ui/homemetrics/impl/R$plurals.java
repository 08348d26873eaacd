/*
 * Holds plural resource IDs, looked up with a count that picks the matching form.
 */
package com.galvedex.android.hdp.rentals.ui.homemetrics.impl;

public final class R$plurals {
    public static int hs_applications = 0x7f12002d;
    public static int hs_contacts = 0x7f12002e;
    public static int hs_days_on_zillow = 0x7f12002f;
}
