package com.galvedex.satellite;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int attachmentChooserItemHeight = 2131165396;
        public static int attachmentIconSize = 2131165397;
        public static int attachmentItemDismissSize = 2131165398;
        public static int attachmentItemHeight = 2131165399;
        public static int attachmentItemRoundedCorner = 2131165400;
        public static int attachmentItemWidth = 2131165401;
        public static int unread_dot_size = 2131167169;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int broken_image_with_background = 2131230891;
        public static int chat_ic_hotpads = 2131230908;
        public static int elise_ai_dark = 2131230971;
        public static int elise_ai_light = 2131230972;
        public static int ic_buildings_preview = 2131231127;
        public static int ic_cn_detail_popularity_hotpads = 2131231351;
        public static int ic_photos_outline_gray = 2131231956;
    }

    public static final class plurals {
        private plurals() {
        }

        public static int successfully_uploaded_files = 2131886167;
    }

    public static final class string {
        private string() {
        }

        public static int account_disabled = 2132017207;
        public static int account_does_not_have_access = 2132017208;
        public static int account_verification_email = 2132017240;
        public static int add_attachments_instructions = 2132017252;
        public static int adding_attachments = 2132017266;
        public static int app_bar_listing_thumbnail = 2132017468;
        public static int application_requested = 2132017536;
        public static int apply_now = 2132017562;
        public static int archive_messages = 2132017591;
        public static int archived = 2132017592;
        public static int archived_messages = 2132017593;
        public static int are_you_sure_reported = 2132017594;
        public static int attachment = 2132017665;
        public static int attachment_expired_description = 2132017666;
        public static int attachments_removed = 2132017667;
        public static int back_navigation_icon_content_desc = 2132017693;
        public static int be_cautious = 2132018233;
        public static int calender_emoji = 2132018328;
        public static int call = 2132018329;
        public static int camera_permission_rationale = 2132018345;
        public static int cancel = 2132018347;
        public static int chat_not_available_message = 2132018380;
        public static int close = 2132018459;
        public static int contact = 2132018625;
        public static int conversation_archived = 2132018690;
        public static int conversation_listing_thumbnail = 2132018691;
        public static int conversation_moved_to_inbox = 2132018692;
        public static int conversation_moved_to_reported = 2132018693;
        public static int conversation_undo_alert_text = 2132018698;
        public static int delete = 2132018834;
        public static int delete_attachment_button = 2132018835;
        public static int deleted = 2132018845;
        public static int delivered = 2132018846;
        public static int download = 2132018869;
        public static int download_all = 2132018870;
        public static int download_app = 2132018871;
        public static int download_app_to_see_messages = 2132018872;
        public static int download_attachment_file_content_desc = 2132018873;
        public static int download_complete = 2132018874;
        public static int download_failed = 2132018875;
        public static int downloading_from_url = 2132018876;
        public static int elise_ai_avatar = 2132018932;
        public static int fab_image_content_desc = 2132019098;
        public static int failed_to_get_upload_token = 2132019106;
        public static int failed_to_open_zrm = 2132019107;
        public static int failed_to_process_attachments = 2132019110;
        public static int file_exceeded_total_upload_size = 2132019374;
        public static int file_has_expired = 2132019375;
        public static int file_name_unavailable = 2132019378;
        public static int file_not_supported = 2132019379;
        public static int find_a_rental_you_like_make_contact_and_your_messages_will_be_right_here_waiting_for_you = 2132019396;
        public static int find_your_rental = 2132019398;
        public static int for_more_tips = 2132019443;
        public static int image_attachment_preview = 2132020301;
        public static int image_attachments_preview = 2132020302;
        public static int inbox_listing_thumbnail = 2132020311;
        public static int leasing_agent = 2132020790;
        public static int limit_number_of_attachments = 2132020806;
        public static int log_in = 2132020982;
        public static int login_or_authenticate = 2132021011;
        public static int look_like_landlord = 2132021223;
        public static int message_heart_icon = 2132021812;
        public static int message_send_failed = 2132021817;
        public static int message_sent = 2132021818;
        public static int messages = 2132021819;
        public static int move_to_inbox = 2132022139;
        public static int msg_failed_tap_for_more_options = 2132022158;
        public static int need_to_login_again = 2132022445;
        public static int network_unavailable = 2132022450;
        public static int newline = 2132022470;
        public static int no_messages_yet = 2132022599;
        public static int no_preview = 2132022601;
        public static int no_sender_name_placeholder = 2132022610;
        public static int not_able_to_make_phone_calls = 2132022614;
        public static int not_using_chat_title = 2132022623;
        public static int off_market = 2132022786;
        public static int ok = 2132022803;
        public static int one_or_more_attachments_not_available = 2132022935;
        public static int open_app = 2132022940;
        public static int open_zillow_rental_manager = 2132022947;
        public static int plus_x = 2132023378;
        public static int price_unavailable = 2132023686;
        public static int processing_attachment = 2132023705;
        public static int profile_icon_content_description = 2132023747;
        public static int property_image_content_desc = 2132023788;
        public static int property_or_error_image_placeholder = 2132023790;
        public static int read_this_article = 2132024057;
        public static int recent = 2132024061;
        public static int recent_messages = 2132024062;
        public static int remove = 2132024141;
        public static int rental_listing_unavailable_message = 2132024316;
        public static int rental_listing_unavailable_message_off_market = 2132024317;
        public static int rental_listing_unavailable_title = 2132024318;
        public static int rental_manager = 2132024319;
        public static int report = 2132024427;
        public static int report_messages = 2132024428;
        public static int reported = 2132024429;
        public static int reported_messages = 2132024430;
        public static int reported_warning_dialog = 2132024431;
        public static int request_to_apply = 2132024434;
        public static int send = 2132024872;
        public static int send_attachments_button = 2132024873;
        public static int send_attachments_camera = 2132024874;
        public static int send_attachments_dialog_text = 2132024875;
        public static int send_attachments_exit_dialog_text = 2132024876;
        public static int send_attachments_file = 2132024877;
        public static int send_attachments_multiple_image_content_desc = 2132024878;
        public static int send_attachments_single_image_content_desc = 2132024879;
        public static int sending = 2132024885;
        public static int sign_out_heading1 = 2132025000;
        public static int sign_out_heading2 = 2132025001;
        public static int sign_out_sign_in_button_text = 2132025004;
        public static int sign_out_sign_in_title = 2132025005;
        public static int something_went_wrong = 2132025028;
        public static int something_went_wrong_5xx = 2132025029;
        public static int this_is_the_start_of_your_conversation = 2132025177;
        public static int this_landlord = 2132025178;
        public static int today = 2132025218;
        public static int try_again = 2132025324;
        public static int unable_to_access_inbox = 2132025416;
        public static int unable_to_access_inbox_5xx = 2132025417;
        public static int unable_to_download_attachment = 2132025418;
        public static int upload_failed = 2132025442;
        public static int view_application = 2132025502;
        public static int view_listing = 2132025504;
        public static int warning_modal_external_link_description = 2132025540;
        public static int warning_modal_external_link_label = 2132025541;
        public static int warning_modal_go_back = 2132025542;
        public static int warning_modal_personal_data_description = 2132025543;
        public static int warning_modal_personal_data_description_learn_more = 2132025544;
        public static int warning_modal_personal_data_label = 2132025545;
        public static int warning_modal_proceed = 2132025546;
        public static int write_a_message = 2132025588;
        public static int yes = 2132025599;
        public static int yesterday = 2132025601;
        public static int zillow_logo = 2132025964;
        public static int zrm_package = 2132026063;
    }
}
