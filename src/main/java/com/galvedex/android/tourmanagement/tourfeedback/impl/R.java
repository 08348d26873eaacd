package com.galvedex.android.tourmanagement.tourfeedback.impl;

public final class R {

  public static final class string {

    public static int feedback_exit_dialog_confirm = 2132019149;
    public static int feedback_exit_dialog_dismiss = 2132019150;
    public static int feedback_next = 2132019151;
    public static int feedback_step_indicator = 2132019155;
    public static int feedback_submit = 2132019156;
    public static int return_to_previous_page_icon_description = 2132024495;
    public static int tour_feedback_title_bar = 2132025270;
  }
}
