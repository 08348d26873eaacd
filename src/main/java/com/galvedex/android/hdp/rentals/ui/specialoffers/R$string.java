/*
 * Holds string resource IDs for special offers; see_less_offers is a plain string while
 * see_more_offers sits in the plurals class.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers;

public final class R$string {
    public static int expiration_string = 0x7f14077f;
    public static int see_less_offers = 0x7f141dff;
    public static int special_offer_headline_fallback = 0x7f141ed0;
}
