/*
 * Holds the int ids that data binding uses to name this module's layout variables; calls such as
 * setVariable or notifyPropertyChanged take these ids.
 */
package com.galvedex.android.saved.search.screen.impl;

/** Ids of the data-binding variables of this module (the names its DataBinderMapperImpl lists, in its order). */
public class BR {
  /**
   * Zero stands for every variable at once, so notifying it refreshes all bound expressions.
   */
  public static final int _all = 0;

  /**
   * The other ids run from one in alphabetical order of the names, so adding a variable shifts the
   * ids after it; code should refer to these constants, not their numbers.
   */
  public static final int filter = 1;

  public static final int flexFieldInfo = 2;

  public static final int info = 3;

  public static final int isPswdMaxLenReqMet = 4;

  public static final int isPswdMinLenReqMet = 5;

  public static final int item = 6;

  public static final int justMine = 7;

  public static final int listener = 8;

  public static final int mode = 9;

  public static final int model = 10;

  public static final int pswd = 11;

  public static final int pswdHasLettersAndNumbers = 12;

  public static final int pswdMatchesEmail = 13;

  public static final int pswdStrngth = 14;

  public static final int sharedCollectionSort = 15;

  public static final int showPswdStrength = 16;

  public static final int showStatusDot = 17;

  public static final int sort = 18;

  public static final int viewModel = 19;

}
