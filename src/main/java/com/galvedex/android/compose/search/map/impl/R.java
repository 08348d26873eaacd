package com.galvedex.android.compose.search.map.impl;

public final class R {
  public static final class string {
    public static int draw_screen_apply_button_label = 2132018877;

    public static int draw_screen_clear_button_label = 2132018878;

    public static int draw_screen_title_label = 2132018879;

    public static int draw_screen_up_button_description = 2132018880;
  }
}
