/*
 * Holds one drawable resource identifier as a public static int field.
 */
package com.galvedex.android.updatestab.pub;

public final class R$drawable {
  public static int saved_search_upsell_image = 2131232263;
}
