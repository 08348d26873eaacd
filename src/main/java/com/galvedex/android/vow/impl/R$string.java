/*
 * Holds string resource identifiers as public static, non-final int fields, read at run time.
 */
package com.galvedex.android.vow.impl;

public final class R$string {
  public static int add_name_page_content = 2132017260;

  public static int add_name_page_title = 2132017261;

  public static int error_creating_attestation = 2132018964;

  public static int error_updating_names = 2132018989;

  public static int update_terms_page_checkbox_label = 2132025438;

  public static int update_terms_page_content = 2132025439;

  public static int update_terms_page_terms_of_use = 2132025440;

  public static int update_terms_page_title = 2132025441;

  public static int vow_continue_button = 2132025529;

  public static int vow_hint_first_name = 2132025532;

  public static int vow_hint_last_name = 2132025533;

  /**
   * This is the identifier of a string resource, not the URL text, so callers must resolve it
   * through resources to get the address.
   */
  public static int vow_terms_of_use_url = 2132025534;

  public static int vow_zillow = 2132025535;
}
