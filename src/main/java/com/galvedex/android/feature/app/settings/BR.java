package com.galvedex.android.feature.app.settings;

/** Data-binding ids of this module; they match the ids of its data binder mapper's BR lookup. */
public class BR {
  public static final int _all = 0;
  public static final int info = 1;
  public static final int isPswdMaxLenReqMet = 2;
  public static final int isPswdMinLenReqMet = 3;
  public static final int listener = 4;
  public static final int mode = 5;
  public static final int model = 6;
  public static final int pswd = 7;
  public static final int pswdHasLettersAndNumbers = 8;
  public static final int pswdMatchesEmail = 9;
  public static final int pswdStrngth = 10;
  public static final int showPswdStrength = 11;
  public static final int viewModel = 12;
}
