package com.galvedex.android.ui.base;

/** Ids of the data-binding variables of this module (the names its DataBinderMapperImpl lists, in its order). */
public class BR {
  public static final int _all = 0;

  public static final int info = 1;

  public static final int listener = 2;

  public static final int mode = 3;

  public static final int model = 4;
}
