/*
 * Holds the integer resource identifier for one string resource key.
 */
package com.galvedex.android.webservices.legacy.common;

public final class R$string {
    public static int pref_key_maps_combo = 2132023592;
}
