package com.galvedex.android.tourmanagement.tmp;

public final class R {

  public static final class string {

    public static int zg_tour_details_text = 2132025834;
    public static int zg_tour_reschedule_submit_expired_selection_error = 2132025874;
    public static int zg_tour_reschedule_submit_request = 2132025875;
    public static int zg_tour_reschedule_submit_success = 2132025876;
    public static int zg_tour_tmp_cancel_tour_modal_body = 2132025906;
    public static int zg_tour_tmp_cancel_tour_modal_title = 2132025907;
    public static int zg_tour_tmp_cancelling_tour = 2132025908;
    public static int zg_tour_tmp_generic_error = 2132025909;
    public static int zg_tour_tmp_leave_details_modal_body = 2132025910;
    public static int zg_tour_tmp_leave_details_modal_title = 2132025911;
    public static int zg_tour_tmp_sms_action_unsupported_message = 2132025912;
    public static int zg_tour_tmp_sms_action_unsupported_primary_button_text = 2132025913;
    public static int zg_tour_tmp_sms_action_unsupported_title = 2132025914;
    public static int zg_tour_tmp_zim_agent_avatar_content_description = 2132025915;
    public static int zg_tour_tmp_zim_cancel_title = 2132025916;
    public static int zg_tour_tmp_zim_close_content_description = 2132025917;
    public static int zg_tour_tmp_zim_message_help_text = 2132025918;
    public static int zg_tour_tmp_zim_message_placeholder = 2132025919;
    public static int zg_tour_tmp_zim_message_title = 2132025920;
    public static int zg_tour_tmp_zim_reschedule_title = 2132025921;
    public static int zg_tour_tmp_zim_send_error_message = 2132025922;
    public static int zg_tour_tmp_zim_send_error_retry = 2132025923;
    public static int zg_tour_tmp_zim_send_message_button = 2132025924;
    public static int zg_tour_tmp_zim_sending_button = 2132025925;
  }

}
