/*
 * Holds string-resource ids as non-final static ints that are read at runtime. The values of
 * msd_room_for_rent and the msd_status_tag_ entries are consecutive.
 */
package com.galvedex.android.rentalhdp.mediastream.data.impl;

public final class R$string {
    public static int msd_room_for_rent = 2132022151;
    public static int msd_status_tag_apartment = 2132022152;
    public static int msd_status_tag_apt_building = 2132022153;
    public static int msd_status_tag_condo = 2132022154;
    public static int msd_status_tag_house = 2132022155;
    public static int msd_status_tag_rental = 2132022156;
    public static int msd_status_tag_townhouse = 2132022157;
}
