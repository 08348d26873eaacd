/*
 * Holds string resource IDs for the nearby apartments section, including text shown when a price
 * is empty.
 */
package com.galvedex.android.hdp.rentals.ui.nearbyapartments;

public final class R$string {
    public static int empty_nearby_apartment_price = 0x7f140705;
    public static int for_rent = 0x7f1408f4;
    public static int nearby_apartments_for_rent = 0x7f1414a9;
}
