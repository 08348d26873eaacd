/*
 * Holds the integer string-resource identifier for the builder promotion source prefix.
 */
package com.galvedex.android.newcon.builderpromotion.impl;

public final class R$string {
  public static int builder_promotion_source_prefix = 2132018270;
}
