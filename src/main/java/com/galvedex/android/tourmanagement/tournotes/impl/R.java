package com.galvedex.android.tourmanagement.tournotes.impl;

public final class R {

  public static final class string {

    public static int notes_char_counter = 2132022626;
    public static int notes_placeholder = 2132022628;
    public static int tour_notes_cancel_button_text = 2132025299;
    public static int tour_notes_save_button_text = 2132025300;
    public static int tour_notes_save_error_banner_dismiss = 2132025301;
    public static int tour_notes_unable_to_save_notes = 2132025302;
  }
}
