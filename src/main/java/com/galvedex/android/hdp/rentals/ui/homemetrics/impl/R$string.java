/*
 * Holds string resource IDs for home metric labels, kept apart from the same package's plural IDs,
 * which are a different resource type.
 */
package com.galvedex.android.hdp.rentals.ui.homemetrics.impl;

public final class R$string {
    public static int applications = 0x7f140198;
    public static int contacts = 0x7f1405f4;
    public static int days_listed = 0x7f140660;
    public static int hs_last_checked = 0x7f140c07;
    public static int hs_last_updated = 0x7f140c08;
    public static int hs_on_zillow = 0x7f140c09;
}
