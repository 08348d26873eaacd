/*
 * Holds the integer resource identifier for the questionnaire module's native header height
 * dimension.
 */
package com.galvedex.android.miso.web.questionnaire.impl;

public final class R$dimen {
  public static int web_questionnaire_native_header_height = 2131167173;
}
