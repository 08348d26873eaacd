/*
 * Holds integer string-resource IDs, one static field each, for this package's room photos, room
 * view, floorplan and 3D home texts.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl;

public final class R$string {
    public static int showcase_hdp_room_photos_description = 2132024978;
    public static int showcase_room_3d_home = 2132024986;
    public static int showcase_hdp_room_view_description = 2132024979;
    public static int showcase_hdp_room_floorplan_description = 2132024977;
}
