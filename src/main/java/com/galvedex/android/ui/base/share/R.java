package com.galvedex.android.ui.base.share;

public final class R {

  public static final class dimen {

    public static int share_sheet_bottom_padding = 2131167076;
  }
}
