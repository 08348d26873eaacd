/*
 * Holds one plural resource id for a histogram count of homes.
 */
package com.galvedex.android.home.search.filter.price.filter;

public final class R$plurals {
  public static int histogram_content_homes = 2131886120;
}
