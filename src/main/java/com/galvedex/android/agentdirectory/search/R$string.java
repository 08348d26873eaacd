/*
 * Integer resource ids for five strings; because the fields are non-final, they are not
 * compile-time constants and cannot serve as switch labels.
 */
package com.galvedex.android.agentdirectory.search;

public final class R$string {
  public static int search_agent_name_preview = 2132024788;

  public static int search_clear_text_content_description = 2132024792;

  public static int search_current_location = 2132024793;

  public static int search_placeholder_preview = 2132024804;

  public static int update_location_settings = 2132025437;
}
