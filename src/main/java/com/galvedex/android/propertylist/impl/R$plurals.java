/*
 * Holds a single plurals id, written once by the static block.
 */
package com.galvedex.android.propertylist.impl;

public final class R$plurals {
  public static int success_modal_title;

  static {
    success_modal_title = 2131886166;
  }
}
