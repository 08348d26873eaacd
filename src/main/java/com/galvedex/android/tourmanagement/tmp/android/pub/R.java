package com.galvedex.android.tourmanagement.tmp.android.pub;

public final class R {

  public static final class drawable {

    public static int zg_tour_tmp_agent_info_photo_placeholder = 2131232414;
    public static int zg_tour_tmp_photo_placeholder = 2131232415;
  }
}
