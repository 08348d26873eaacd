/*
 * Holds integer string-resource identifiers for the questionnaire module's header exit text and
 * exit dialog title.
 */
package com.galvedex.android.miso.web.questionnaire.impl;

public final class R$string {
  public static int miso_native_header_exit = 2132021924;
  
  public static int miso_questionnaire_exit_dialog_title = 2132021995;
}
