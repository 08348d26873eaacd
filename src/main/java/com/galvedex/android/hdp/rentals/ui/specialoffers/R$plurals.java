/*
 * Holds one plural resource ID, looked up with a count to choose its form.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers;

public final class R$plurals {
    public static int see_more_offers = 0x7f120053;
}
