/*
 * Holds the three string resource ids of the no-results warning: bold text, body text and image
 * description.
 */
package com.galvedex.android.home.search.filter.price.filter.impl;

public final class R$string {
  public static int no_results_warning_bold_text = 2132022605;

  public static int no_results_warning_image_content_description = 2132022606;

  public static int no_results_warning_text = 2132022607;
}
