package com.galvedex.android.ui;

/** Ids of the data-binding variables of this module (the names its DataBinderMapperImpl lists, in its order). */
public class BR {
  public static final int _all = 0;

  public static final int info = 1;

  public static final int isPswdMaxLenReqMet = 2;

  public static final int isPswdMinLenReqMet = 3;

  public static final int listener = 4;

  public static final int mode = 5;

  public static final int pswd = 6;

  public static final int pswdHasLettersAndNumbers = 7;

  public static final int pswdMatchesEmail = 8;

  public static final int pswdStrngth = 9;

  public static final int showPswdStrength = 10;
}
