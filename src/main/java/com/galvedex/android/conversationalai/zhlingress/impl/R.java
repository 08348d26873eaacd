package com.galvedex.android.conversationalai.zhlingress.impl;

public final class R {
  public static final class string {
    public static int convai_zhli_ask_a_question = 2132018687;

    public static int convai_zhli_or = 2132018688;

    public static int convai_zhli_type_your_own = 2132018689;
  }
}
