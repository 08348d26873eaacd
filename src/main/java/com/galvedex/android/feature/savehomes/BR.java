/*
 * Holds the integer ids that this module's data-binding layouts and generated bindings use to name
 * bindable variables. The ids run from 0 to 20 with no gaps. Code refers to a variable by its
 * constant here rather than by name.
 */
package com.galvedex.android.feature.savehomes;

/** Data-binding ids of this module; they match the InnerBrLookup keys of its binder mapper. */
public class BR {
  /**
   * Id 0 stands for every bindable variable at once, as in notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;
  public static final int filter = 1;
  public static final int flexFieldInfo = 2;
  public static final int info = 3;
  public static final int isPswdMaxLenReqMet = 4;
  public static final int isPswdMinLenReqMet = 5;
  public static final int isSelectionModeActive = 6;
  public static final int item = 7;
  public static final int justMine = 8;
  public static final int listener = 9;
  public static final int mode = 10;
  public static final int model = 11;
  public static final int pswd = 12;
  public static final int pswdHasLettersAndNumbers = 13;
  public static final int pswdMatchesEmail = 14;
  public static final int pswdStrngth = 15;
  public static final int showPswdStrength = 16;
  public static final int sort = 17;
  public static final int viewModel = 18;
  /**
   * These two ids follow the alphabetical run, so new ids take the next free number.
   */
  public static final int coshopper = 19;
  public static final int selectState = 20;
}
