/*
 * Holds the string resource id for the map mode preference key.
 */
package com.galvedex.android.map.options;

public final class R$string {
   public static int pref_key_map_mode = 2132023591;
}
