package com.galvedex.android.copilot.chatclient.ui.impl;

public final class R {
  public static final class string {
    public static int banner_error_auth = 2132017702;

    public static int banner_error_history_load = 2132017703;

    public static int banner_error_network_query = 2132017704;

    public static int chat_dismiss = 2132018378;

    public static int chat_jump_to_latest = 2132018379;

    public static int chat_sign_in = 2132018381;

    public static int chat_signed_out_security_message = 2132018382;

    public static int chat_try_again = 2132018383;

    public static int common_questions_header = 2132018533;

    public static int common_questions_open = 2132018534;

    public static int copilot_chat_help = 2132018702;

    public static int copilot_disclaimer_generic = 2132018703;

    public static int copilot_disclaimer_learn_more = 2132018704;

    public static int copilot_disclaimer_short = 2132018705;

    public static int copilot_disclaimer_title = 2132018706;

    public static int dislike = 2132018852;

    public static int dislike_selected = 2132018853;

    public static int feedback_comment_cancel = 2132019143;

    public static int feedback_comment_placeholder = 2132019144;

    public static int feedback_comment_submit = 2132019145;

    public static int feedback_comment_title_dislike = 2132019146;

    public static int feedback_comment_title_like = 2132019147;

    public static int inline_error = 2132020552;

    public static int inline_error_auth = 2132020553;

    public static int inline_error_network_query = 2132020554;

    public static int inline_error_other_query = 2132020555;

    public static int like = 2132020804;

    public static int like_selected = 2132020805;

    public static int prompt_placeholder = 2132023781;

    public static int sources = 2132025038;
  }
}
