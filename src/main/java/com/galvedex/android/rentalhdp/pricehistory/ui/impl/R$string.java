/*
 * Holds four string-resource ids as non-final static ints, read at runtime rather than inlined.
 */
package com.galvedex.android.rentalhdp.pricehistory.ui.impl;

public final class R$string {
    public static int rph_market_text = 2132024571;
    public static int rph_price_history = 2132024572;
    public static int rph_price_per_sqft = 2132024573;
    public static int rph_zestimate_text = 2132024574;
}
