/*
 * Public, non-final static int ids of plural resources for map markers.
 */
package com.galvedex.android.map.marker.state.builder.impl;

public final class R$plurals {
   public static int compose_map_marker_building_units = 2131886101;
   public static int compose_map_marker_homes = 2131886102;
}
