/*
 * Holds string resource ids for filter pills: active, edit and remove labels, a pill-with-count
 * text, a commute label and an HOA acronym.
 */
package com.galvedex.android.home.search.filter.pills.impl;

public final class R$string {
  public static int active_filter = 2132017245;

  public static int commute_label_text_when_commute_time_is_any = 2132018563;

  public static int edit_this_filter = 2132018899;

  public static int filter_pill_with_count = 2132019387;

  public static int hoa_acronym = 2132019643;

  public static int remove_filter = 2132024143;
}
