/*
 * Holds label and sublabel string ids, two adjacent values assigned in the static block.
 */
package com.galvedex.android.propertypager.impl;

public final class R$string {
  public static int pagination_item_label;

  public static int pagination_item_sublabel;

  static {
    pagination_item_label = 2132022954;
    pagination_item_sublabel = 2132022955;
  }
}
