/*
 * Holds the integer resource identifier for one layout resource.
 */
package com.galvedex.android.your.rental;

public final class R$layout {
    public static int your_rental_webview = 2131558813;
}
