package com.galvedex.android.contacted.rentals.ui.impl;

public final class R {
  public static final class string {
    public static int rh_and = 2132024504;

    public static int rh_bath_count = 2132024507;

    public static int rh_bed_count = 2132024508;

    public static int rh_empty_bed_count = 2132024520;

    public static int rh_for_rent = 2132024521;

    public static int rh_living_area = 2132024522;

    public static int rh_off_market = 2132024527;

    public static int rh_room_for_rent = 2132024536;

    public static int rh_studio = 2132024540;

    public static int rh_visit_building_x_website = 2132024545;

    public static int visit_building_website = 2132025527;
  }
}
