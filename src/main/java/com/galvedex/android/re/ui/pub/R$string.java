/*
 * Holds four mutable static int identifiers for Android string resources used by home details
 * text.
 */
package com.galvedex.android.re.ui.pub;

public final class R$string {
  public static int home_details_error_no_data = 2132019760;

  public static int home_details_error_photos = 2132019761;

  public static int top_of_home_details_select_to_collapse = 2132025245;

  public static int top_of_home_details_select_to_expand = 2132025246;
}
