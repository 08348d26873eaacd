/*
 * Public static int ids of string resources, one per field; they are not final, so they are not
 * compile-time constants and are read at run time instead of being inlined.
 */
package com.galvedex.android.map.marker.state.builder.impl;

public final class R$string {
   public static int compose_map_marker_new = 2132018594;
   public static int compose_map_marker_new_tag = 2132018595;
   public static int compose_map_marker_nine_plus = 2132018596;
   public static int compose_map_marker_price_plus = 2132018597;
   public static int compose_map_marker_room_tag = 2132018598;
   public static int compose_map_marker_showcase_tag = 2132018599;
}
