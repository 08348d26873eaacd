/*
 * Holds the single string resource ID for the expiration banner text.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner;

public final class R$string {
    public static int bdp_expiration_banner_text = 0x7f14028d;
}
