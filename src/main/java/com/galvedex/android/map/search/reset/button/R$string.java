/*
 * Holds the string resource ids for the recenter and search-here texts.
 */
package com.galvedex.android.map.search.reset.button;

public final class R$string {
   public static int homes_map_recenter = 2132020174;
   public static int homes_map_search_here = 2132020175;
}
