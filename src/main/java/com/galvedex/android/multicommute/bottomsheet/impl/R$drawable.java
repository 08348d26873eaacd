/*
 * Holds the integer resource identifier for the commute announcement drawable.
 */
package com.galvedex.android.multicommute.bottomsheet.impl;

public final class R$drawable {
  public static int ic_multi_commute_announcement = 2131231939;
}
