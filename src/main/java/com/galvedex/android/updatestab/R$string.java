package com.galvedex.android.updatestab;

/**
 * Resource ids for seven strings, each kept in a non-final static int; the values are fixed ids
 * from the app's resource table.
 */
public final class R$string {
  public static int delete_saved_search = 2132018841;

  public static int edit_saved_search = 2132018898;

  public static int filter_description_prefix = 2132019382;

  public static int generic_error = 2132019495;

  public static int recommendations_feedback_reason_subtext = 2132024069;

  public static int saved_search_subtitle_content_description = 2132024655;

  public static int saved_search_title_content_description = 2132024656;
}
