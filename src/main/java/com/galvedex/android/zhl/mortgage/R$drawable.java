/*
 * Maps each image name to its Android drawable resource ID for lookups such as getDrawable; the
 * IDs run consecutively from first entry to last.
 */
package com.galvedex.android.zhl.mortgage;

public final class R$drawable {
  public static int img_calculator_paperwork = 2131232015;

  public static int img_collections = 2131232016;

  public static int img_communication_finance = 2131232017;

  public static int img_communication_virtual = 2131232018;

  public static int img_credit_score = 2131232019;

  public static int img_finance = 2131232020;

  public static int img_finance_option2 = 2131232021;

  public static int img_guided_steps = 2131232022;

  public static int img_user_questions = 2131232023;
}
