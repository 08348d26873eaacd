package com.galvedex.android.conversationalai.impl;

public final class R {
  public static final class string {
    public static int native_beth_copilot_faq_icon_content_description = 2132022273;

    public static int native_beth_copilot_header = 2132022274;

    public static int native_beth_copilot_header_back_button = 2132022275;

    public static int native_beth_copilot_message_hint = 2132022276;
  }
}
