/*
 * Holds the single string resource ID for the rental quick view title.
 */
package com.galvedex.android.hdp.rentals.ui.quickview.impl;

public final class R$string {
    public static int rental_quickview_title = 0x7f141c01;
}
