package com.galvedex.android.compare.homes.selection.screen.impl;

public final class R {
  public static final class string {
    public static int back_button_content_description = 2132017690;

    public static int compare_homes_bottom_bar_button_text = 2132018573;

    public static int compare_homes_bottom_bar_text = 2132018574;

    public static int compare_homes_button_text = 2132018575;

    public static int compare_homes_delete_icon_content_description = 2132018576;

    public static int compare_homes_dialog_confirmation_text = 2132018577;

    public static int compare_homes_dialog_text = 2132018578;

    public static int compare_homes_dialog_title = 2132018579;

    public static int compare_homes_image_content_description = 2132018580;
  }
}
