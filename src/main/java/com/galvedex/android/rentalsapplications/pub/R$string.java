/*
 * Assigns each string resource name an int identifier, which Resources.getString or
 * Context.getString resolves to text; the fields hold no text themselves. Values rise strictly in
 * declaration order from 2132017188 to 2132026010, with gaps where no field is declared. None
 * coincides with a value in the dimension, drawable or plural classes. Names that share a prefix
 * mostly form gap-free numeric runs, so the fields for one area of the application sit together.
 * There are no methods, and the only state is the public static fields, which any code can read or
 * reassign.
 */
package com.galvedex.android.rentalsapplications.pub;

/**
 * The fields are static but not final, so none is a constant expression: they cannot be switch
 * case labels or annotation element values, and each use reads the field at run time. Passing
 * Resources.getString an int that matches no resource throws Resources.NotFoundException, so a
 * lookup works only with ints that name an existing resource.
 */
public final class R$string {
    /**
     * This is the smallest value in the class, 2132017188. The next field jumps to 2132017250, so
     * the 61 numbers between are not identifiers declared here.
     */
    public static int about_me_optional = 2132017188;
    public static int add = 2132017250;
    /**
     * The fields from add_income_document_button_label through add_income_source_sheet_title fill
     * 2132017254 to 2132017259 with no gap. Among them, add_income_source_sheet_ok (2132017257)
     * and add_income_source_sheet_submit (2132017258) are separate resources, so a lookup with one
     * never returns the other's text.
     */
    public static int add_income_document_button_label = 2132017254;
    public static int add_income_document_info_desc = 2132017255;
    public static int add_income_source_sheet_desc = 2132017256;
    public static int add_income_source_sheet_ok = 2132017257;
    public static int add_income_source_sheet_submit = 2132017258;
    public static int add_income_source_sheet_title = 2132017259;
    /**
     * After the add_income run, 2132017260 and 2132017261 are skipped, and this field holds
     * 2132017262.
     */
    public static int add_social_security_number = 2132017262;
    public static int additional_info_title = 2132017267;
    public static int additional_information_optional = 2132017268;
    public static int address_apply_to = 2132017270;
    public static int agree_to_terms_and_policies = 2132017373;
    /**
     * The eleven all_application_empty_state_ fields fill 2132017400 to 2132017410.
     * all_applications follows at 2132017411 although it lacks the empty_state prefix, so a
     * numeric span test from 2132017400 to 2132017411 would also catch it.
     */
    public static int all_application_empty_state_background_check = 2132017400;
    public static int all_application_empty_state_background_check_body = 2132017401;
    public static int all_application_empty_state_box_body = 2132017402;
    public static int all_application_empty_state_box_title = 2132017403;
    public static int all_application_empty_state_browse_participating_listings = 2132017404;
    public static int all_application_empty_state_credit_report = 2132017405;
    public static int all_application_empty_state_credit_report_body = 2132017406;
    public static int all_application_empty_state_no_applications_body = 2132017407;
    public static int all_application_empty_state_no_applications_title = 2132017408;
    public static int all_application_empty_state_secure_information = 2132017409;
    public static int all_application_empty_state_secure_information_body = 2132017410;
    public static int all_applications = 2132017411;
    public static int amount_per_month = 2132017435;
    public static int app_name = 2132017470;
    public static int application_additional_icon_desc = 2132017474;
    public static int application_additional_section_browse_filter_listings = 2132017475;
    public static int application_additional_section_desc = 2132017476;
    public static int application_additional_section_title = 2132017477;
    public static int application_card_chevron_content_desc = 2132017478;
    public static int application_card_image_content_desc = 2132017479;
    public static int application_card_share_application = 2132017480;
    public static int application_card_share_application_body = 2132017481;
    public static int application_card_share_application_title = 2132017482;
    public static int application_details_header_title = 2132017483;
    /**
     * application_getting_started_desc1 to desc3 hold 2132017484 to 2132017486, and the four
     * fineprint_text_part fields hold 2132017488 to 2132017491. No field holds a combined text, so
     * each part needs its own lookup. The digit in each name is part of the identifier, not an
     * index that code can add to.
     */
    public static int application_getting_started_desc1 = 2132017484;
    public static int application_getting_started_desc2 = 2132017485;
    public static int application_getting_started_desc3 = 2132017486;
    public static int application_getting_started_fee_description = 2132017487;
    public static int application_getting_started_fineprint_text_part1 = 2132017488;
    public static int application_getting_started_fineprint_text_part2 = 2132017489;
    public static int application_getting_started_fineprint_text_part3 = 2132017490;
    public static int application_getting_started_fineprint_text_part4 = 2132017491;
    public static int application_getting_started_participating_properties = 2132017492;
    public static int application_getting_started_reuse_accordion_title = 2132017493;
    public static int application_getting_started_reuse_description = 2132017494;
    public static int application_getting_started_reuse_description_2 = 2132017495;
    public static int application_getting_started_title = 2132017496;
    /**
     * The 32 application_overview_ fields form one gap-free run from 2132017497 to 2132017528, so
     * every int in that span is one of them. For each section, the section_card_subtitle field is
     * declared before its section_card_title and holds the lower value, for example 2132017499 and
     * 2132017500 for the background check section.
     */
    public static int application_overview_additional_notes_title = 2132017497;
    public static int application_overview_background_check_report = 2132017498;
    public static int application_overview_background_check_section_card_subtitle = 2132017499;
    public static int application_overview_background_check_section_card_title = 2132017500;
    public static int application_overview_card_image_content_desc = 2132017501;
    public static int application_overview_credit_report_section_card_subtitle = 2132017502;
    public static int application_overview_credit_report_section_card_title = 2132017503;
    public static int application_overview_criminal_record = 2132017504;
    public static int application_overview_header_title = 2132017505;
    public static int application_overview_household_section_card_subtitle = 2132017506;
    public static int application_overview_household_section_card_title = 2132017507;
    public static int application_overview_household_summary_title = 2132017508;
    public static int application_overview_housing_court_record = 2132017509;
    public static int application_overview_identity_section_card_subtitle = 2132017510;
    public static int application_overview_identity_section_card_title = 2132017511;
    public static int application_overview_income_section_card_subtitle = 2132017512;
    public static int application_overview_income_section_card_title = 2132017513;
    public static int application_overview_income_summary_title = 2132017514;
    public static int application_overview_occupant = 2132017515;
    public static int application_overview_personal_section_card_subtitle = 2132017516;
    public static int application_overview_personal_section_card_title = 2132017517;
    public static int application_overview_reports_summary_title = 2132017518;
    public static int application_overview_residence_section_card_subtitle = 2132017519;
    public static int application_overview_residence_section_card_title = 2132017520;
    public static int application_overview_screening_reports_error_action = 2132017521;
    public static int application_overview_screening_reports_inline_error_message = 2132017522;
    public static int application_overview_screening_section_card_subtitle = 2132017523;
    public static int application_overview_screening_section_card_title = 2132017524;
    public static int application_overview_summary_about_me = 2132017525;
    public static int application_overview_summary_background_check = 2132017526;
    public static int application_overview_summary_credit_report = 2132017527;
    public static int application_overview_summary_empty_data = 2132017528;
    /**
     * The application_payment_ fields hold 2132017529 to 2132017535. The next value, 2132017536,
     * is not declared here, and the review fineprint parts resume at 2132017537.
     */
    public static int application_payment_confirmation_desc = 2132017529;
    public static int application_payment_confirmation_legal_1 = 2132017530;
    public static int application_payment_confirmation_legal_2 = 2132017531;
    public static int application_payment_confirmation_title = 2132017532;
    public static int application_payment_error_desc = 2132017533;
    public static int application_payment_error_legal = 2132017534;
    public static int application_payment_error_title = 2132017535;
    /**
     * These four review fineprint parts (2132017537 to 2132017540) match the getting started
     * fineprint parts (2132017488 to 2132017491) in shape but are distinct resources. Because all
     * of them are plain ints, putting one prefix in place of the other in a reference compiles
     * without error and silently changes which text is shown.
     */
    public static int application_review_application_fineprint_text_part1 = 2132017537;
    public static int application_review_application_fineprint_text_part2 = 2132017538;
    public static int application_review_application_fineprint_text_part3 = 2132017539;
    public static int application_review_application_fineprint_text_part4 = 2132017540;
    public static int application_sent_to = 2132017541;
    /**
     * The fifteen application_status_ fields fill 2132017542 to 2132017556 without gaps.
     * application_status_withdrawn (2132017555) and application_status_withdrawn_no_date
     * (2132017556) are separate resources, and the code doing the lookup chooses between them.
     */
    public static int application_status_additional_section_desc1 = 2132017542;
    public static int application_status_additional_section_desc2 = 2132017543;
    public static int application_status_additional_section_title1 = 2132017544;
    public static int application_status_additional_section_title2 = 2132017545;
    public static int application_status_browse_participating_listings = 2132017546;
    public static int application_status_declined = 2132017547;
    public static int application_status_header = 2132017548;
    public static int application_status_message_landlord = 2132017549;
    public static int application_status_view_application = 2132017550;
    public static int application_status_withdraw_section_application_error = 2132017551;
    public static int application_status_withdraw_section_button = 2132017552;
    public static int application_status_withdraw_section_desc = 2132017553;
    public static int application_status_withdraw_section_title = 2132017554;
    public static int application_status_withdrawn = 2132017555;
    public static int application_status_withdrawn_no_date = 2132017556;
    public static int application_summary_header_title = 2132017557;
    public static int application_summary_section_unavailable = 2132017558;
    public static int application_wizard_bullet_item = 2132017559;
    public static int applied_tag = 2132017561;
    /**
     * Despite the _url suffix, this field is an int identifier, and so are
     * apply_now_terms_of_use_url (2132017564), background_report_webview_url (2132017701),
     * credit_report_webview_url (2132018728) and payment_webview_url (2132023076). An API that
     * takes a String, such as WebView.loadUrl, accepts them only after a getString lookup; passing
     * the int directly does not compile.
     */
    public static int apply_now_rental_user_terms_url = 2132017563;
    public static int apply_now_terms_of_use_url = 2132017564;
    public static int approved = 2132017565;
    public static int archive_icon_content_desc = 2132017590;
    public static int archived = 2132017592;
    /**
     * This field, at 2132017626, is a different resource from
     * application_getting_started_reuse_accordion_title at 2132017493, 133 values away. The extra
     * prefix puts it far from its namesake, and each of the two is reached only by its own name.
     */
    public static int asterisk_application_getting_started_reuse_accordion_title = 2132017626;
    public static int authentication_error_please_try_again_later = 2132017670;
    public static int back = 2132017689;
    /**
     * The background_ fields hold 2132017695 to 2132017701 without gaps. Each status field and its
     * _submitted variant differ by one, for example background_check_report_frozen_status at
     * 2132017696 and background_check_report_frozen_status_submitted at 2132017697.
     */
    public static int background_check_icon = 2132017695;
    public static int background_check_report_frozen_status = 2132017696;
    public static int background_check_report_frozen_status_submitted = 2132017697;
    public static int background_report_criminal_report_status = 2132017698;
    public static int background_report_criminal_report_status_submitted = 2132017699;
    public static int background_report_missing_idv_info_alert = 2132017700;
    public static int background_report_webview_url = 2132017701;
    public static int banner_user_locked_error_message = 2132017705;
    /**
     * The brownout pair holds 2132018264 and 2132018265, a jump of 559 from
     * banner_user_locked_error_message at 2132017705; no field here uses any value in between.
     */
    public static int brownout_error_screen_desc = 2132018264;
    public static int brownout_error_screen_title = 2132018265;
    public static int browse_other_listings = 2132018266;
    public static int bullet_unicode_value = 2132018276;
    public static int calendar_time_icon_content_desc = 2132018327;
    public static int camera_content_desc = 2132018343;
    /**
     * cancel (2132018347) is a different resource from screen-specific labels such as
     * withdraw_application_sheet_cancel (2132025570). The same holds for the other one-word fields
     * such as back, done, delete and exit: each has its own value and does not stand in for
     * another label.
     */
    public static int cancel = 2132018347;
    public static int cats_title = 2132018352;
    public static int certify_no_middle_name = 2132018368;
    public static int checkmark_icon_desc = 2132018389;
    public static int chevron_icon_desc = 2132018390;
    public static int cic_terms_and_conditions = 2132018393;
    public static int city = 2132018394;
    public static int clock_icon_content_desc = 2132018458;
    public static int close_dialog_content_desc = 2132018462;
    /**
     * comma_and_connection holds 2132018509 and comma_connection holds 2132018510, so the longer
     * name has the lower value, matching its earlier place in the file.
     */
    public static int comma_and_connection = 2132018509;
    public static int comma_connection = 2132018510;
    public static int conditionally_approved = 2132018600;
    public static int conditionally_approved_message_info = 2132018601;
    public static int conditionally_approved_title_info = 2132018602;
    public static int contact_cic_link = 2132018628;
    public static int contact_customer_support = 2132018629;
    public static int contact_details_account_settings = 2132018630;
    public static int contact_details_change_email_message = 2132018631;
    public static int contact_experian = 2132018632;
    public static int contact_experian_link_text = 2132018633;
    public static int contact_section_item_call = 2132018662;
    public static int contact_section_item_message = 2132018663;
    public static int contact_section_listing_owner_name = 2132018664;
    public static int contact_support = 2132018665;
    public static int content_description_warning = 2132018679;
    public static int continue_without_background_report = 2132018683;
    public static int continue_without_background_report_desc = 2132018684;
    public static int continue_without_reports = 2132018685;
    /**
     * coudln_t_verify_your_identity (2132018710) and couldn_t_verify_your_identity (2132018711)
     * differ only in the order of two letters yet are separate resources, so the spelling in a
     * reference decides which one is fetched. unable_to_verify_your_identity at 2132025419 is a
     * third resource.
     */
    public static int coudln_t_verify_your_identity = 2132018710;
    public static int couldn_t_verify_your_identity = 2132018711;
    public static int credit_and_background_check_report = 2132018720;
    /**
     * credit_inline_report_expired_alert (2132018722) and
     * credit_inline_report_expiring_alert_short (2132018723) are plain strings for
     * Resources.getString. The _day and _hour variants live in the plural class at 2131886103 and
     * 2131886104 and need a quantity lookup. The two ranges do not overlap, so the class a field
     * comes from tells which lookup it fits.
     */
    public static int credit_inline_report_expired_alert = 2132018722;
    public static int credit_inline_report_expiring_alert_short = 2132018723;
    public static int credit_report_icon = 2132018727;
    public static int credit_report_webview_url = 2132018728;
    public static int credit_score_summary_title = 2132018732;
    public static int criminal_record_summary_title = 2132018734;
    /**
     * current_date_range (2132018762), from (2132019462), from_to_date_range (2132019464) and to
     * (2132025216) are four independent resources spread across the range. Nothing in their values
     * ties a from to a to.
     */
    public static int current_date_range = 2132018762;
    public static int current_income_document_privacy_text = 2132018764;
    public static int data_area_hyphen = 2132018772;
    public static int date_of_birth = 2132018777;
    public static int date_picker_content_desc = 2132018778;
    public static int delete = 2132018834;
    public static int document_count_summary = 2132018864;
    public static int dollar_amount = 2132018865;
    public static int done = 2132018867;
    /**
     * The edit_ fields span 2132018884 to 2132018897, but 2132018895 is undeclared. As a result,
     * edit_legal_phone_number (2132018894) and edit_phone_number (2132018896) are two apart, and
     * they remain separate resources.
     */
    public static int edit = 2132018884;
    public static int edit_current_address = 2132018887;
    public static int edit_household_info_toolbar_title = 2132018888;
    public static int edit_income_history_toolbar_title = 2132018889;
    public static int edit_legal_address = 2132018890;
    public static int edit_legal_first_name = 2132018891;
    public static int edit_legal_last_name = 2132018892;
    public static int edit_legal_middle_name = 2132018893;
    public static int edit_legal_phone_number = 2132018894;
    public static int edit_phone_number = 2132018896;
    public static int edit_residence_history_toolbar_title = 2132018897;
    public static int email_optional_title = 2132018944;
    public static int empty_data_placeholder = 2132018947;
    /**
     * The error_ fields are not one run. error_background_content_desc (2132018961),
     * error_icon_desc (2132018973), error_screen_desc (2132018981) and error_screen_title
     * (2132018985) leave gaps of 11, 7 and 3 undeclared values between them.
     */
    public static int error_background_content_desc = 2132018961;
    public static int error_icon_desc = 2132018973;
    public static int error_screen_desc = 2132018981;
    public static int error_screen_title = 2132018985;
    public static int exclamation_icon_desc = 2132019006;
    public static int exit = 2132019007;
    public static int experian_connect_terms_and_conditions = 2132019062;
    public static int experian_forbidden_link = 2132019063;
    public static int experian_learn_more_link = 2132019064;
    public static int experian_learn_more_link_text = 2132019065;
    public static int experian_privacy_policy = 2132019069;
    public static int experian_terms_reminder_link = 2132019070;
    public static int expiry_period = 2132019072;
    /**
     * Each field_title_ name is followed by its _optional variant one higher: city at 2132019365
     * and 2132019366, state at 2132019367 and 2132019368, street at 2132019369 and 2132019370, and
     * zip code at 2132019371 and 2132019372. The bare city (2132018394), street (2132025064) and
     * zip_code (2132026010) fields are separate resources, not aliases.
     */
    public static int field_title_city = 2132019365;
    public static int field_title_city_optional = 2132019366;
    public static int field_title_state = 2132019367;
    public static int field_title_state_optional = 2132019368;
    public static int field_title_street = 2132019369;
    public static int field_title_street_optional = 2132019370;
    public static int field_title_zip_code = 2132019371;
    public static int field_title_zip_code_optional = 2132019372;
    /**
     * file_icon_content_desc (2132019376) and file_icon_desc (2132019377) are consecutive but
     * distinct, as are folder_content_desc (2132019441) and folder_icon_content_desc (2132019442).
     * Because each value in this class is larger than the one before it, no two fields share a
     * value, however alike their names.
     */
    public static int file_icon_content_desc = 2132019376;
    public static int file_icon_desc = 2132019377;
    public static int flexible = 2132019413;
    public static int flexible_move_in_date_label = 2132019414;
    public static int folder_content_desc = 2132019441;
    public static int folder_icon_content_desc = 2132019442;
    public static int forbidden_ip_address = 2132019451;
    public static int forbidden_ip_address_desc1 = 2132019452;
    public static int from = 2132019462;
    public static int from_to_date_range = 2132019464;
    public static int frozen_credit_report_desc1 = 2132019465;
    public static int frozen_credit_report_desc2 = 2132019466;
    public static int frozen_credit_report_desc3 = 2132019467;
    public static int frozen_credit_report_on_file_desc = 2132019468;
    public static int frozen_report_contact_experian_link = 2132019469;
    public static int generic_application_not_joined_msg = 2132019493;
    public static int get_started = 2132019506;
    public static int go_to_application_dashboard = 2132019510;
    public static int have_you_contacted_experian = 2132019554;
    public static int home_details_icon_desc = 2132019763;
    /**
     * house_for_rent holds 2132020190, one below the start of the household_info_ run, so a span
     * of values can begin with a different prefix than the fields after it.
     */
    public static int house_for_rent = 2132020190;
    /**
     * The 38 household_info_ fields fill 2132020191 to 2132020228 with no gaps, ending at
     * household_info_toolbar_title. Within the run, the co-applicant add, delete and edit success
     * fields hold 2132020191, 2132020197 and 2132020198.
     */
    public static int household_info_co_applicant_add_success = 2132020191;
    public static int household_info_co_applicant_builder_section_title = 2132020192;
    public static int household_info_co_applicant_confirmation_section_desc_part1 = 2132020193;
    public static int household_info_co_applicant_confirmation_section_desc_part2 = 2132020194;
    public static int household_info_co_applicant_confirmation_section_desc_part3 = 2132020195;
    public static int household_info_co_applicant_confirmation_section_title = 2132020196;
    public static int household_info_co_applicant_delete_success = 2132020197;
    public static int household_info_co_applicant_edit_success = 2132020198;
    public static int household_info_co_applicant_email_name_label = 2132020199;
    public static int household_info_co_applicant_first_name_label = 2132020200;
    public static int household_info_co_applicant_last_name_label = 2132020201;
    /**
     * household_info_co_applicant_no_title (2132020202) and
     * household_info_edit_co_applicant_no_title (2132020209) are separate resources seven apart;
     * their shared words create no link between their values.
     */
    public static int household_info_co_applicant_no_title = 2132020202;
    public static int household_info_co_applicant_other_co_applicants_email_error = 2132020203;
    public static int household_info_co_applicant_prompt_section_title = 2132020204;
    public static int household_info_co_applicant_summary_add_co_applicant = 2132020205;
    public static int household_info_co_applicant_summary_section_description = 2132020206;
    public static int household_info_co_applicant_summary_section_title = 2132020207;
    public static int household_info_co_applicant_user_email_error = 2132020208;
    public static int household_info_edit_co_applicant_no_title = 2132020209;
    public static int household_info_household_number_title = 2132020210;
    public static int household_info_intro_desc = 2132020211;
    public static int household_info_intro_title = 2132020212;
    public static int household_info_occupants_section_subtitle = 2132020213;
    public static int household_info_occupants_section_title = 2132020214;
    public static int household_info_pet_assistance_dialog_button_text = 2132020215;
    public static int household_info_pet_assistance_dialog_title = 2132020216;
    public static int household_info_pet_count_section_subtitle = 2132020217;
    public static int household_info_pet_count_section_title = 2132020218;
    public static int household_info_pet_details_title = 2132020219;
    public static int household_info_pets_details_section_desc = 2132020220;
    public static int household_info_pets_details_section_title = 2132020221;
    public static int household_info_pets_title = 2132020222;
    public static int household_info_section_title = 2132020223;
    public static int household_info_smokers_section_title = 2132020224;
    public static int household_info_smoking_title = 2132020225;
    public static int household_info_summary_less_co_applicant_info_message = 2132020226;
    public static int household_info_summary_more_co_applicant_error_message = 2132020227;
    public static int household_info_toolbar_title = 2132020228;
    /**
     * housing_court_record_summary_title (2132020229) directly follows the household_info_ run in
     * value although its prefix differs. application_overview_housing_court_record at 2132017509
     * is a separate resource.
     */
    public static int housing_court_record_summary_title = 2132020229;
    public static int i_accept = 2132020241;
    public static int i_agree_to_ = 2132020242;
    /**
     * The identity_ fields hold 2132020249 to 2132020255, and the 43 idv_ fields continue with no
     * gap from 2132020256 to 2132020298. Together the two prefixes form one run of 50 values.
     */
    public static int identity_not_verified = 2132020249;
    public static int identity_verification = 2132020250;
    public static int identity_verification_intro_body = 2132020251;
    public static int identity_verification_intro_body_terms_consent = 2132020252;
    public static int identity_verification_is_successful_message = 2132020253;
    public static int identity_verified = 2132020254;
    public static int identity_verified_subtitle = 2132020255;
    public static int idv_cannot_verify_user_locked_out_subtitle_1 = 2132020256;
    public static int idv_cannot_verify_user_locked_out_subtitle_2 = 2132020257;
    public static int idv_cannot_verify_user_locked_out_title = 2132020258;
    public static int idv_date_of_birth_error_message = 2132020259;
    public static int idv_date_of_birth_header = 2132020260;
    public static int idv_dismiss_text = 2132020261;
    public static int idv_dob_helper_text = 2132020262;
    public static int idv_edit_legal_date_of_birth = 2132020263;
    public static int idv_edit_legal_ssn = 2132020264;
    public static int idv_empty_header = 2132020265;
    public static int idv_empty_subtitle = 2132020266;
    public static int idv_error_validating_information = 2132020267;
    public static int idv_frozen_credit_alert_message = 2132020268;
    public static int idv_half_hour_locked_account_desc = 2132020269;
    public static int idv_how_we_protect_your_data_body = 2132020270;
    public static int idv_how_we_protect_your_data_content_desc = 2132020271;
    public static int idv_how_we_protect_your_data_title = 2132020272;
    public static int idv_middle_name_helper_text = 2132020273;
    public static int idv_non_us_ip_address_warning_alert = 2132020274;
    public static int idv_phone_number_helper_text = 2132020275;
    public static int idv_privacy_policy = 2132020276;
    public static int idv_protecting_your_data_body1 = 2132020277;
    public static int idv_protecting_your_data_body2 = 2132020278;
    public static int idv_protecting_your_data_body3_1 = 2132020279;
    public static int idv_protecting_your_data_body3_2 = 2132020280;
    public static int idv_protecting_your_data_body3_3 = 2132020281;
    public static int idv_protecting_your_data_faq = 2132020282;
    public static int idv_protecting_your_data_header = 2132020283;
    public static int idv_rental_application_link = 2132020284;
    public static int idv_review_not_provided_text = 2132020285;
    public static int idv_review_subtitle = 2132020286;
    public static int idv_review_your_personal_information = 2132020287;
    public static int idv_review_your_personal_subtitle = 2132020288;
    public static int idv_section_is_missing_error_message = 2132020289;
    public static int idv_sensitive_header = 2132020290;
    public static int idv_sensitive_subtitle = 2132020291;
    public static int idv_ssn_application_texthelper_text = 2132020292;
    public static int idv_ssn_helper_text = 2132020293;
    public static int idv_ssn_info_message = 2132020294;
    public static int idv_temp_locked_account_desc = 2132020295;
    /**
     * The 24 and 30 in these names are part of the identifiers. idv_temporarily_locked_24_hours
     * holds 2132020296 and idv_temporarily_locked_30_minutes holds 2132020297, and neither field
     * stores a duration that code could read.
     */
    public static int idv_temporarily_locked_24_hours = 2132020296;
    public static int idv_temporarily_locked_30_minutes = 2132020297;
    public static int idv_toggle_ssn_visibility = 2132020298;
    /**
     * income_document_info_alert_message (2132020322) and income_documents_summary_title
     * (2132020323) sit just before the income_history_ run. The 23 values from 2132020299 to
     * 2132020321 are undeclared.
     */
    public static int income_document_info_alert_message = 2132020322;
    public static int income_documents_summary_title = 2132020323;
    /**
     * The 117 income_history_ fields fill 2132020324 to 2132020440 with no gaps, so every int in
     * that span is one of them. The run begins with the camera and folder bottom modal options at
     * 2132020324 and 2132020325.
     */
    public static int income_history_bottom_modal_option_camera = 2132020324;
    public static int income_history_bottom_modal_option_folder = 2132020325;
    public static int income_history_current_income_add_success = 2132020326;
    public static int income_history_current_income_delete_success = 2132020327;
    public static int income_history_current_income_description_section_title = 2132020328;
    public static int income_history_current_income_document_added = 2132020329;
    public static int income_history_current_income_document_section_desc = 2132020330;
    public static int income_history_current_income_document_section_title = 2132020331;
    public static int income_history_current_income_edit_success = 2132020332;
    public static int income_history_current_income_employer_name_helper_text = 2132020333;
    public static int income_history_current_income_employer_section_desc = 2132020334;
    public static int income_history_current_income_employer_section_title = 2132020335;
    public static int income_history_current_income_employment_section_desc = 2132020336;
    public static int income_history_current_income_employment_section_title = 2132020337;
    public static int income_history_current_income_no_title = 2132020338;
    public static int income_history_current_income_section_title = 2132020339;
    public static int income_history_current_income_summary_add_current_income = 2132020340;
    public static int income_history_current_income_summary_add_more_current_income = 2132020341;
    public static int income_history_current_income_summary_section_description = 2132020342;
    public static int income_history_current_income_summary_section_title = 2132020343;
    public static int income_history_document_card_delete_icon_content_desc = 2132020344;
    public static int income_history_document_card_more_menu_icon_content_desc = 2132020345;
    public static int income_history_document_card_preview_image_content_desc = 2132020346;
    public static int income_history_document_delete_failure = 2132020347;
    public static int income_history_document_delete_success = 2132020348;
    public static int income_history_document_error_desc = 2132020349;
    public static int income_history_document_error_id = 2132020350;
    public static int income_history_document_file_type_not_supported = 2132020351;
    public static int income_history_document_preview_image_content_desc = 2132020352;
    public static int income_history_document_upload_dialog_desc = 2132020353;
    public static int income_history_document_upload_dialog_title = 2132020354;
    public static int income_history_document_upload_error = 2132020355;
    public static int income_history_document_uploading_dialog_desc = 2132020356;
    public static int income_history_document_zdocs_capture_jpg_result_error = 2132020357;
    public static int income_history_document_zdocs_capture_launch_error = 2132020358;
    public static int income_history_document_zdocs_capture_processing_error = 2132020359;
    public static int income_history_document_zdocs_file_launch_error = 2132020360;
    public static int income_history_document_zdocs_file_processing_error = 2132020361;
    public static int income_history_documents_missing_message = 2132020362;
    public static int income_history_edit_income_no_title = 2132020363;
    public static int income_history_edit_past_job_no_title = 2132020364;
    public static int income_history_employment_contact_information_title = 2132020365;
    public static int income_history_employment_information_title = 2132020366;
    public static int income_history_expires_in = 2132020367;
    public static int income_history_income_document_fetch_error = 2132020368;
    public static int income_history_income_document_title = 2132020369;
    public static int income_history_income_no_title = 2132020370;
    public static int income_history_income_source_desc_title = 2132020371;
    public static int income_history_income_verification_tag_text = 2132020372;
    public static int income_history_intro_desc = 2132020373;
    public static int income_history_intro_dialog_additional_heading = 2132020374;
    public static int income_history_intro_dialog_button_text = 2132020375;
    public static int income_history_intro_dialog_income_verification1 = 2132020376;
    public static int income_history_intro_dialog_income_verification2 = 2132020377;
    public static int income_history_intro_dialog_income_verification3 = 2132020378;
    public static int income_history_intro_dialog_privacy = 2132020379;
    /**
     * privacy_bullet_1 (2132020380) is a separate resource from privacy_bullet_part1 to part3
     * (2132020381 to 2132020383); the _1 and _part1 suffixes do not name the same text.
     * privacy_heading (2132020384) and privacy_heading_update (2132020385) are likewise two
     * resources.
     */
    public static int income_history_intro_dialog_privacy_bullet_1 = 2132020380;
    public static int income_history_intro_dialog_privacy_bullet_part1 = 2132020381;
    public static int income_history_intro_dialog_privacy_bullet_part2 = 2132020382;
    public static int income_history_intro_dialog_privacy_bullet_part3 = 2132020383;
    public static int income_history_intro_dialog_privacy_heading = 2132020384;
    public static int income_history_intro_dialog_privacy_heading_update = 2132020385;
    public static int income_history_intro_dialog_redacting_part1 = 2132020386;
    public static int income_history_intro_dialog_redacting_part2 = 2132020387;
    public static int income_history_intro_dialog_redacting_part3 = 2132020388;
    public static int income_history_intro_dialog_title = 2132020389;
    public static int income_history_intro_dialog_withdraw1 = 2132020390;
    public static int income_history_intro_dialog_withdraw2 = 2132020391;
    public static int income_history_intro_dialog_withdraw3 = 2132020392;
    public static int income_history_intro_title = 2132020393;
    public static int income_history_issuing_agency_title = 2132020394;
    public static int income_history_monthly_approved_amount_title = 2132020395;
    public static int income_history_monthly_income_title = 2132020396;
    public static int income_history_monthly_rent_title = 2132020397;
    public static int income_history_past_job_add_success = 2132020398;
    public static int income_history_past_job_delete_success = 2132020399;
    public static int income_history_past_job_edit_success = 2132020400;
    public static int income_history_past_job_employer_name_helper_text = 2132020401;
    public static int income_history_past_job_employer_section_desc = 2132020402;
    public static int income_history_past_job_no_title = 2132020403;
    public static int income_history_past_job_section_title = 2132020404;
    public static int income_history_past_job_summary_add_past_job = 2132020405;
    public static int income_history_past_job_summary_section_description = 2132020406;
    public static int income_history_past_job_summary_section_title = 2132020407;
    public static int income_history_summary_add_current_income = 2132020408;
    public static int income_history_summary_add_past_job = 2132020409;
    public static int income_history_summary_verified_text = 2132020410;
    public static int income_history_toolbar_title = 2132020411;
    public static int income_history_total_monthly_income_title = 2132020412;
    /**
     * The income_history_type_ fields hold 2132020413 to 2132020423, grouped by type. Employment
     * has four fields, 2132020414 to 2132020417. Other, self_employment and voucher each have a
     * monthly_amount followed by a title one higher, for example 2132020422 and 2132020423 for
     * voucher.
     */
    public static int income_history_type = 2132020413;
    public static int income_history_type_employment_employer = 2132020414;
    public static int income_history_type_employment_monthly_amount = 2132020415;
    public static int income_history_type_employment_start_date = 2132020416;
    public static int income_history_type_employment_title = 2132020417;
    public static int income_history_type_other_monthly_amount = 2132020418;
    public static int income_history_type_other_title = 2132020419;
    public static int income_history_type_self_employment_monthly_amount = 2132020420;
    public static int income_history_type_self_employment_title = 2132020421;
    public static int income_history_type_voucher_monthly_amount = 2132020422;
    public static int income_history_type_voucher_title = 2132020423;
    /**
     * The numbered upsell banner fields form three parallel sets: icon_content_desc1 to 3 at
     * 2132020424 to 2132020426, subtitle1 to 3 at 2132020429 to 2132020431, and title1 to 3 at
     * 2132020432 to 2132020434. Adding one to title1 gives title2 only because that set is
     * contiguous, and subtitle1 sits three below title1. The field name, not arithmetic,
     * identifies each variant.
     */
    public static int income_history_upsell_banner_icon_content_desc1 = 2132020424;
    public static int income_history_upsell_banner_icon_content_desc2 = 2132020425;
    public static int income_history_upsell_banner_icon_content_desc3 = 2132020426;
    public static int income_history_upsell_banner_learn_more_button_content_desc = 2132020427;
    public static int income_history_upsell_banner_learn_more_button_text = 2132020428;
    public static int income_history_upsell_banner_subtitle1 = 2132020429;
    public static int income_history_upsell_banner_subtitle2 = 2132020430;
    public static int income_history_upsell_banner_subtitle3 = 2132020431;
    public static int income_history_upsell_banner_title1 = 2132020432;
    public static int income_history_upsell_banner_title2 = 2132020433;
    public static int income_history_upsell_banner_title3 = 2132020434;
    public static int income_history_verification_income_auto_label = 2132020435;
    public static int income_history_verification_income_manual_label = 2132020436;
    public static int income_history_verification_income_privacy_desc = 2132020437;
    public static int income_history_verification_income_title = 2132020438;
    /**
     * These two long names hold 2132020439 and 2132020440, and the second one ends the
     * income_history_ run; only their exact spelling reaches them.
     */
    public static int income_history_verification_income_title_history_verification_income_desc = 2132020439;
    public static int income_history_verification_income_title_history_verification_income_upsell_title = 2132020440;
    /**
     * income_report_generating_report_message (2132020443), income_to_rent_ratio (2132020445) and
     * income_to_rent_summary_title (2132020446) leave 2132020441, 2132020442 and 2132020444
     * undeclared.
     */
    public static int income_report_generating_report_message = 2132020443;
    public static int income_to_rent_ratio = 2132020445;
    public static int income_to_rent_summary_title = 2132020446;
    /**
     * The 90 income_verification_ fields fill 2132020449 to 2132020538 with no gaps. Within the
     * run, outcome pairs sit together, for example decline_delete_error at 2132020457 and
     * decline_delete_success at 2132020458.
     */
    public static int income_verification_account_holder_info = 2132020449;
    public static int income_verification_action = 2132020450;
    public static int income_verification_addresses = 2132020451;
    public static int income_verification_body = 2132020452;
    public static int income_verification_card_icon_content_desc = 2132020453;
    public static int income_verification_created_date = 2132020454;
    public static int income_verification_data_timeframe = 2132020455;
    public static int income_verification_days_requested = 2132020456;
    public static int income_verification_decline_delete_error = 2132020457;
    public static int income_verification_decline_delete_success = 2132020458;
    public static int income_verification_decline_description = 2132020459;
    public static int income_verification_decline_keep_success = 2132020460;
    public static int income_verification_decline_question = 2132020461;
    public static int income_verification_decline_request_button = 2132020462;
    public static int income_verification_decline_request_error = 2132020463;
    public static int income_verification_decline_to_verify_income = 2132020464;
    public static int income_verification_delete_report_button = 2132020465;
    public static int income_verification_delete_report_deleted = 2132020466;
    public static int income_verification_delete_report_description = 2132020467;
    public static int income_verification_delete_report_question = 2132020468;
    public static int income_verification_emails = 2132020469;
    public static int income_verification_employer_name = 2132020470;
    public static int income_verification_for_name = 2132020471;
    public static int income_verification_historical_annual_net_income = 2132020472;
    public static int income_verification_historical_avg_monthly_earnings = 2132020473;
    public static int income_verification_historical_avg_monthly_income = 2132020474;
    public static int income_verification_icon_content_desc = 2132020475;
    public static int income_verification_income_category = 2132020476;
    public static int income_verification_income_end_date = 2132020477;
    public static int income_verification_income_sources = 2132020478;
    public static int income_verification_income_start_date = 2132020479;
    public static int income_verification_institution = 2132020480;
    public static int income_verification_keep_report_button = 2132020481;
    public static int income_verification_keep_report_description = 2132020482;
    public static int income_verification_keep_report_question = 2132020483;
    public static int income_verification_method = 2132020484;
    public static int income_verification_monthly_historical_earnings = 2132020485;
    /**
     * income_verification_na (2132020486), no_information_provided (2132022597), none (2132022613)
     * and not_applicable (2132022615) are four distinct resources, so a reference to one never
     * produces another's text.
     */
    public static int income_verification_na = 2132020486;
    public static int income_verification_names = 2132020487;
    public static int income_verification_next_payment_date = 2132020488;
    public static int income_verification_overview = 2132020489;
    public static int income_verification_pay_frequency = 2132020490;
    public static int income_verification_phone_numbers = 2132020491;
    public static int income_verification_plaid_icon_content_desc = 2132020492;
    public static int income_verification_plaid_income_report = 2132020493;
    public static int income_verification_print = 2132020494;
    public static int income_verification_print_icon_content_desc = 2132020495;
    public static int income_verification_prompt_authorization = 2132020496;
    public static int income_verification_prompt_bullet_fast = 2132020497;
    public static int income_verification_prompt_bullet_secure = 2132020498;
    public static int income_verification_prompt_bullet_shield = 2132020499;
    public static int income_verification_prompt_dob_label = 2132020500;
    public static int income_verification_prompt_plaid_header = 2132020501;
    public static int income_verification_prompt_plaid_subtitle = 2132020502;
    public static int income_verification_quick_question_title = 2132020503;
    public static int income_verification_reason_prompt = 2132020504;
    public static int income_verification_reason_title = 2132020505;
    public static int income_verification_report_id_label = 2132020506;
    public static int income_verification_report_summary = 2132020507;
    public static int income_verification_report_title = 2132020508;
    /**
     * income_verification_send and its send_report_error, send_report_success and send_title
     * siblings run from 2132020509 to 2132020512. toolbar_send at 2132025230 is a separate
     * resource.
     */
    public static int income_verification_send = 2132020509;
    public static int income_verification_send_report_error = 2132020510;
    public static int income_verification_send_report_success = 2132020511;
    public static int income_verification_send_title = 2132020512;
    public static int income_verification_source_overview = 2132020513;
    public static int income_verification_source_summary = 2132020514;
    public static int income_verification_summary_section = 2132020515;
    public static int income_verification_table_amount = 2132020516;
    public static int income_verification_table_date = 2132020517;
    public static int income_verification_title = 2132020518;
    public static int income_verification_tooltip_icon_content_desc = 2132020519;
    public static int income_verification_total_earnings_by_month = 2132020520;
    public static int income_verification_upsell_action_required = 2132020521;
    public static int income_verification_upsell_decline_request = 2132020522;
    public static int income_verification_upsell_generating_report = 2132020523;
    public static int income_verification_upsell_landlord_requested_part1 = 2132020524;
    public static int income_verification_upsell_landlord_requested_part2 = 2132020525;
    public static int income_verification_upsell_profile_icon_content_desc = 2132020526;
    public static int income_verification_upsell_report_title = 2132020527;
    public static int income_verification_upsell_send_report_button = 2132020528;
    public static int income_verification_upsell_verified_body = 2132020529;
    public static int income_verification_upsell_verify_button = 2132020530;
    public static int income_verification_upsell_verify_income_link = 2132020531;
    public static int income_verification_upsell_view_sample_report = 2132020532;
    public static int income_verification_upsell_why_verify_description = 2132020533;
    public static int income_verification_upsell_why_verify_title = 2132020534;
    public static int income_verification_verified_by = 2132020535;
    public static int income_verification_verify_income_error = 2132020536;
    public static int income_verification_verify_your_income = 2132020537;
    public static int income_verification_view_report = 2132020538;
    /**
     * incorrect_answers_desc1 and desc2 hold 2132020539 and 2132020540. The six values up to
     * info_icon_content_desc at 2132020547 are undeclared.
     */
    public static int incorrect_answers_desc1 = 2132020539;
    public static int incorrect_answers_desc2 = 2132020540;
    public static int info_icon_content_desc = 2132020547;
    /**
     * This field holds 2132020757 and is reached only by this exact spelling.
     */
    public static int landasking_to_give_landlord_permission = 2132020757;
    /**
     * Each dog size has a desc and a title two apart, with the value between them undeclared:
     * large at 2132020760 and 2132020762, medium at 2132021776 and 2132021778, and small at
     * 2132025012 and 2132025014.
     */
    public static int large_dog_desc = 2132020760;
    public static int large_dog_title = 2132020762;
    public static int learn_more = 2132020786;
    public static int legal_current_address = 2132020791;
    public static int legal_first_name = 2132020793;
    public static int legal_last_name = 2132020794;
    public static int legal_middle_name = 2132020795;
    public static int limited_credit_history_desc1 = 2132020807;
    public static int limited_credit_history_desc2 = 2132020808;
    public static int limited_or_no_credit_history_available = 2132020809;
    /**
     * lock_detail_content_description (2132020975) comes just before the four locked_ fields at
     * 2132020976 to 2132020979. your_account_is_locked, at 2132025606, is a separate resource
     * elsewhere in the range.
     */
    public static int lock_detail_content_description = 2132020975;
    public static int locked_account_contact_experian_link = 2132020976;
    public static int locked_account_desc1 = 2132020977;
    public static int locked_account_desc2 = 2132020978;
    public static int locked_account_desc3 = 2132020979;
    public static int medium_dog_desc = 2132021776;
    public static int medium_dog_title = 2132021778;
    public static int message_heart_icon_content_desc = 2132021813;
    public static int message_heart_icon_desc = 2132021814;
    public static int message_icon_cont_desc = 2132021815;
    /**
     * Three helper texts share words but not values: middle_name_helper_text is 2132021908,
     * idv_middle_name_helper_text is 2132020273, and personal_info_legal_middle_name_helper_text
     * is 2132023224.
     */
    public static int middle_name_helper_text = 2132021908;
    public static int middle_name_info_message = 2132021909;
    /**
     * The missing_ fields run from 2132022065 to 2132022086 except for 2132022074, which falls
     * between missing_issuing_agency and missing_legal_name and names no field here.
     * missing_information (2132022072) is one entry in that run, alongside the specific fields.
     */
    public static int missing_coapplicant_information = 2132022065;
    public static int missing_contact_information = 2132022066;
    public static int missing_employer_contact_information = 2132022067;
    public static int missing_employment_information = 2132022068;
    public static int missing_home_address = 2132022069;
    public static int missing_household_information = 2132022070;
    public static int missing_income_source_description = 2132022071;
    public static int missing_information = 2132022072;
    public static int missing_issuing_agency = 2132022073;
    public static int missing_legal_name = 2132022075;
    public static int missing_monthly_amount = 2132022076;
    public static int missing_monthly_approved_amount = 2132022077;
    public static int missing_monthly_income = 2132022078;
    public static int missing_monthly_mortgage = 2132022079;
    public static int missing_monthly_rent = 2132022080;
    public static int missing_move_in_and_out_date = 2132022081;
    public static int missing_move_in_date = 2132022082;
    public static int missing_preferred_move_in_date_information = 2132022083;
    public static int missing_reason_for_moving = 2132022084;
    public static int missing_rental_manager_information = 2132022085;
    public static int missing_smoker_information = 2132022086;
    /**
     * movein_date_summary_title holds 2132022140, while residence_history_move_in_date and its
     * related fields hold values near 2132024459, so the shared words do not place them together.
     */
    public static int movein_date_summary_title = 2132022140;
    public static int name_title = 2132022270;
    public static int network_connection_error = 2132022447;
    public static int next = 2132022471;
    /**
     * no (2132022589) and yes (2132022599) are separate from verification_no (2132025468),
     * verification_yes (2132025469) and yes_continue_without (2132025600), so each yes or no label
     * is picked by its field.
     */
    public static int no = 2132022589;
    public static int no_information_provided = 2132022597;
    public static int no_value_error_text = 2132022612;
    public static int none = 2132022613;
    public static int not_applicable = 2132022615;
    public static int not_conducted_due_to_local_regulations = 2132022616;
    public static int notes_icon_content_desc = 2132022627;
    public static int notice_to_user = 2132022629;
    public static int number_in_household = 2132022706;
    public static int occupants_summary_title = 2132022708;
    public static int off_market = 2132022786;
    public static int one_last_thing_to_review = 2132022934;
    /**
     * optional (2132022948) is a standalone resource. Fields with optional in their names, such as
     * email_optional_title (2132018944), each hold their own value and do not reuse this one.
     */
    public static int optional = 2132022948;
    public static int other_pets_title = 2132022951;
    public static int payment_webview_url = 2132023076;
    public static int per_month = 2132023204;
    public static int permission = 2132023210;
    /**
     * The fifteen personal_info_ fields fill 2132023215 to 2132023229 with no gaps.
     * personal_info_edit_toolbar_title (2132023219) and personal_info_toolbar_title (2132023229)
     * are separate resources.
     */
    public static int personal_info_contact_email = 2132023215;
    public static int personal_info_contact_phone_label = 2132023216;
    public static int personal_info_contact_section_title = 2132023217;
    public static int personal_info_contact_title = 2132023218;
    public static int personal_info_edit_toolbar_title = 2132023219;
    public static int personal_info_intro_desc = 2132023220;
    public static int personal_info_intro_title = 2132023221;
    public static int personal_info_legal_first_name_label = 2132023222;
    public static int personal_info_legal_last_name_label = 2132023223;
    public static int personal_info_legal_middle_name_helper_text = 2132023224;
    public static int personal_info_legal_middle_name_label = 2132023225;
    public static int personal_info_legal_name_section_title = 2132023226;
    public static int personal_info_legal_name_title = 2132023227;
    public static int personal_info_section_title = 2132023228;
    public static int personal_info_toolbar_title = 2132023229;
    /**
     * pet_assistance_description_part1 to part3 hold 2132023230 to 2132023232.
     * pet_assistance_support_url_link, at 2132023234, is also an int rather than a link and needs
     * a getString lookup before any String use.
     */
    public static int pet_assistance_description_part1 = 2132023230;
    public static int pet_assistance_description_part2 = 2132023231;
    public static int pet_assistance_description_part3 = 2132023232;
    public static int pet_assistance_header_image_content_desc = 2132023233;
    public static int pet_assistance_support_url_link = 2132023234;
    public static int pet_details_icon_desc = 2132023235;
    public static int pets_summary_title = 2132023247;
    /**
     * phone (2132023278), phone_icon_cont_desc (2132023280), phone_optional_title (2132023284) and
     * phone_title (2132023285) are distinct resources, with undeclared values between the first
     * three.
     */
    public static int phone = 2132023278;
    public static int phone_icon_cont_desc = 2132023280;
    public static int phone_optional_title = 2132023284;
    public static int phone_title = 2132023285;
    /**
     * piggy_icon_content_desc (2132023288) and piggybank_icon_desc (2132023289) are two resources
     * one apart despite their similar names.
     */
    public static int piggy_icon_content_desc = 2132023288;
    public static int piggybank_icon_desc = 2132023289;
    public static int privacy_icon_content_desc = 2132023693;
    public static int profile_icon_desc = 2132023748;
    public static int question = 2132023876;
    public static int question_mark = 2132023877;
    /**
     * ra_pet_count_details (2132023909) and ra_pet_count_details_label (2132023910) are reached by
     * these exact names. household_info_pet_count_section_title, at 2132020218, is unrelated in
     * value.
     */
    public static int ra_pet_count_details = 2132023909;
    public static int ra_pet_count_details_label = 2132023910;
    public static int reauth_to_continue = 2132024060;
    public static int reload = 2132024138;
    /**
     * The run from rent_buy_icon_desc through the six rental_buy_ability_enrollment_ fields fills
     * 2132024152 to 2132024165 with no gaps, 14 values. It includes rental_application, the five
     * rental_application_send_message_ fields and rental_application_support_email.
     */
    public static int rent_buy_icon_desc = 2132024152;
    public static int rental_application = 2132024153;
    public static int rental_application_send_message_first_name_label = 2132024154;
    public static int rental_application_send_message_last_name_label = 2132024155;
    public static int rental_application_send_message_message_label = 2132024156;
    public static int rental_application_send_message_section_title = 2132024157;
    public static int rental_application_send_message_section_toolbar_title = 2132024158;
    public static int rental_application_support_email = 2132024159;
    public static int rental_buy_ability_enrollment_interstitial_body = 2132024160;
    public static int rental_buy_ability_enrollment_interstitial_headline = 2132024161;
    public static int rental_buy_ability_enrollment_interstitial_image_description = 2132024162;
    public static int rental_buy_ability_enrollment_reminder_options_title = 2132024163;
    public static int rental_buy_ability_enrollment_show_next_time = 2132024164;
    public static int rental_buy_ability_enrollment_what_you_can_afford = 2132024165;
    public static int rental_manager_s_email = 2132024320;
    public static int rentals_in_progress = 2132024419;
    /**
     * The residence_history_ fields and residency_history_intro_title fill 2132024443 to
     * 2132024491 with no gaps, 49 values; the differing residency_ prefix on the last field still
     * falls inside the run.
     */
    public static int residence_history_current_home_details_section_title = 2132024443;
    public static int residence_history_current_home_landlord_section_desc = 2132024444;
    public static int residence_history_current_home_landlord_section_title = 2132024445;
    public static int residence_history_current_home_section_subtitle = 2132024446;
    public static int residence_history_current_home_section_title = 2132024447;
    public static int residence_history_current_home_title = 2132024448;
    public static int residence_history_description = 2132024449;
    public static int residence_history_description_title = 2132024450;
    public static int residence_history_edit_past_home_no_title = 2132024451;
    public static int residence_history_intro_desc = 2132024452;
    /**
     * Each monthly kind has a plain field and a _title one higher: amount at 2132024453 and
     * 2132024454, mortgage at 2132024455 and 2132024456, and rent at 2132024457 and 2132024458.
     * missing_monthly_mortgage and missing_monthly_rent (2132022079 and 2132022080) are separate
     * resources.
     */
    public static int residence_history_monthly_amount = 2132024453;
    public static int residence_history_monthly_amount_title = 2132024454;
    public static int residence_history_monthly_mortgage = 2132024455;
    public static int residence_history_monthly_mortgage_title = 2132024456;
    public static int residence_history_monthly_rent = 2132024457;
    public static int residence_history_monthly_rent_title = 2132024458;
    public static int residence_history_move_in_date = 2132024459;
    public static int residence_history_move_in_date_section_title = 2132024460;
    public static int residence_history_move_in_out_title = 2132024461;
    public static int residence_history_move_in_title = 2132024462;
    public static int residence_history_move_out_date = 2132024463;
    public static int residence_history_notes_title = 2132024464;
    public static int residence_history_other_home_address_title = 2132024465;
    public static int residence_history_owned_home_address_title = 2132024466;
    public static int residence_history_parenthesis_flexible = 2132024467;
    public static int residence_history_past_home_add_success = 2132024468;
    public static int residence_history_past_home_delete_success = 2132024469;
    public static int residence_history_past_home_description_section_title = 2132024470;
    public static int residence_history_past_home_details_section_title = 2132024471;
    public static int residence_history_past_home_edit_success = 2132024472;
    public static int residence_history_past_home_landlord_name_helper_text = 2132024473;
    public static int residence_history_past_home_landlord_section_desc = 2132024474;
    public static int residence_history_past_home_landlord_section_title = 2132024475;
    public static int residence_history_past_home_no_title = 2132024476;
    public static int residence_history_past_home_section_title = 2132024477;
    /**
     * This field sits under the residence_history_past_home_ prefix and holds 2132024478.
     * income_history_past_job_summary_add_past_job, at 2132020405, is a different resource despite
     * the shared ending.
     */
    public static int residence_history_past_home_summary_add_past_job = 2132024478;
    public static int residence_history_past_home_summary_section_title = 2132024479;
    public static int residence_history_preferred_move_in_title = 2132024480;
    public static int residence_history_reason_for_moving_out = 2132024481;
    public static int residence_history_reason_for_moving_title = 2132024482;
    public static int residence_history_rental_home_address_title = 2132024483;
    public static int residence_history_rental_manager_title = 2132024484;
    public static int residence_history_section_title = 2132024485;
    public static int residence_history_summary_enter_city = 2132024486;
    public static int residence_history_summary_enter_state = 2132024487;
    public static int residence_history_summary_enter_zip = 2132024488;
    public static int residence_history_toolbar_title = 2132024489;
    public static int residence_history_type = 2132024490;
    public static int residency_history_intro_title = 2132024491;
    public static int retry = 2132024494;
    public static int review_and_submit = 2132024496;
    /**
     * review_application_label_part1 to part3 hold 2132024497 to 2132024499. review_and_submit
     * (2132024496) comes just before them and review_submit_application (2132024502) after, with
     * 2132024501 undeclared.
     */
    public static int review_application_label_part1 = 2132024497;
    public static int review_application_label_part2 = 2132024498;
    public static int review_application_label_part3 = 2132024499;
    public static int review_personal_information = 2132024500;
    public static int review_submit_application = 2132024502;
    public static int review_summary_header_title = 2132024503;
    public static int save_issue_previous_steps_saved = 2132024609;
    /**
     * The screening fields fill 2132024748 to 2132024787 with no gaps. The singular
     * screening_report_ prefix takes 2132024748 to 2132024762, the plural screening_reports_
     * prefix takes 2132024763 to 2132024786, and screening_summary_ ends the run.
     */
    public static int screening_report_background_comment_section_title = 2132024748;
    public static int screening_report_background_report_section_title = 2132024749;
    public static int screening_report_contact_customer_support = 2132024750;
    public static int screening_report_credit_comment_section_title = 2132024751;
    public static int screening_report_credit_report_section_title = 2132024752;
    public static int screening_report_criminal_record_alert = 2132024753;
    public static int screening_report_dispute_alert = 2132024754;
    public static int screening_report_dispute_alert_submitted = 2132024755;
    public static int screening_report_error_alert_message = 2132024756;
    public static int screening_report_frozen_alert = 2132024757;
    public static int screening_report_frozen_submitted_alert = 2132024758;
    public static int screening_report_idv_not_verified_desc = 2132024759;
    public static int screening_report_manual_review_message = 2132024760;
    public static int screening_report_summary_expiry = 2132024761;
    public static int screening_report_summary_section_title = 2132024762;
    public static int screening_reports_background_report_warning = 2132024763;
    public static int screening_reports_contact_cic_customer_assistance = 2132024764;
    public static int screening_reports_credit_report_warning = 2132024765;
    public static int screening_reports_edit_toolbar_title = 2132024766;
    public static int screening_reports_error_screen_desc = 2132024767;
    public static int screening_reports_error_screen_title = 2132024768;
    public static int screening_reports_error_view_desc = 2132024769;
    public static int screening_reports_error_view_title = 2132024770;
    public static int screening_reports_fee_body = 2132024771;
    public static int screening_reports_fee_cic_background_report = 2132024772;
    public static int screening_reports_fee_content_desc = 2132024773;
    public static int screening_reports_fee_credit_criminal_report = 2132024774;
    public static int screening_reports_fee_reuse_30_days = 2132024775;
    public static int screening_reports_fee_this_includes = 2132024776;
    public static int screening_reports_fee_title = 2132024777;
    public static int screening_reports_idv_not_verified_desc = 2132024778;
    public static int screening_reports_idv_not_verified_title = 2132024779;
    /**
     * The intro fields interleave: intro_desc is 2132024780, intro_desc_update_1 is 2132024781,
     * intro_title is 2132024782 and intro_title_update_1 is 2132024783. Each _update_1 variant is
     * one above its base.
     */
    public static int screening_reports_intro_desc = 2132024780;
    public static int screening_reports_intro_desc_update_1 = 2132024781;
    public static int screening_reports_intro_title = 2132024782;
    public static int screening_reports_intro_title_update_1 = 2132024783;
    public static int screening_reports_missing_zip_or_state_msg = 2132024784;
    public static int screening_reports_re_enter_information = 2132024785;
    public static int screening_reports_toolbar_title = 2132024786;
    public static int screening_summary_banner_content_placeholder_preview = 2132024787;
    /**
     * section_edit_toolbar_title (2132024822) and section_info_toolbar_title (2132024823) are
     * distinct from per-section titles such as household_info_toolbar_title (2132020228) and
     * income_history_toolbar_title (2132020411).
     */
    public static int section_edit_toolbar_title = 2132024822;
    public static int section_info_toolbar_title = 2132024823;
    public static int secure_information_icon = 2132024824;
    public static int security_questions = 2132024825;
    public static int security_questions_subtitle1 = 2132024826;
    public static int security_questions_subtitle2 = 2132024827;
    public static int see_all_applications_button_text = 2132024828;
    public static int see_listing_button_text = 2132024832;
    public static int select_a_response = 2132024836;
    public static int send_message_additional_info_text_part1 = 2132024881;
    public static int send_message_additional_info_text_part2 = 2132024882;
    public static int send_message_additional_info_text_part3 = 2132024883;
    public static int send_new_message_success = 2132024884;
    /**
     * session_expired_desc1 (2132024888), session_expired_desc2 (2132024889) and
     * your_session_has_expired (2132025630) are three resources, and none is derived from another.
     */
    public static int session_expired_desc1 = 2132024888;
    public static int session_expired_desc2 = 2132024889;
    /**
     * The fifteen share_application_ fields fill 2132024898 to 2132024912 with no gaps. The fields
     * that follow hold 2132024917, 2132024919, 2132024920 and 2132024922, leaving 2132024913 to
     * 2132024916, 2132024918 and 2132024921 undeclared.
     */
    public static int share_application_add_a_message_optional = 2132024898;
    public static int share_application_background_check = 2132024899;
    public static int share_application_credit_report = 2132024900;
    public static int share_application_criminal_record = 2132024901;
    public static int share_application_enter_address = 2132024902;
    public static int share_application_error_loading_addresses = 2132024903;
    public static int share_application_eviction_record = 2132024904;
    public static int share_application_missing_required_fields = 2132024905;
    public static int share_application_no_address_found = 2132024906;
    public static int share_application_please_try_again_later = 2132024907;
    public static int share_application_rental_property_address = 2132024908;
    public static int share_application_reports_desc = 2132024909;
    public static int share_application_unit = 2132024910;
    public static int share_application_upsell_icon = 2132024911;
    public static int share_application_view = 2132024912;
    public static int share_with_another_property = 2132024917;
    public static int share_your_application = 2132024919;
    public static int share_your_application_desc = 2132024920;
    public static int shared_application_skip_reports_step = 2132024922;
    public static int small_dog_desc = 2132025012;
    public static int small_dog_title = 2132025014;
    public static int smoker_summary_title = 2132025020;
    /**
     * social_security_number (2132025023), its _optional variant (2132025024) and the tooltip body
     * and header (2132025025 and 2132025026) run together. add_social_security_number, at
     * 2132017262, is far from them.
     */
    public static int social_security_number = 2132025023;
    public static int social_security_number_optional = 2132025024;
    public static int social_security_number_ssn_tooltip_body = 2132025025;
    public static int social_security_number_ssn_tooltip_header = 2132025026;
    public static int something_went_wrong = 2132025028;
    /**
     * The 9 in this name is part of the identifier. The field holds 2132025044, and
     * ssn_needed_message follows at 2132025045.
     */
    public static int ssn_9_digit_error = 2132025044;
    public static int ssn_needed_message = 2132025045;
    public static int street = 2132025064;
    /**
     * The sixteen submit_application_ fields fill 2132025078 to 2132025093, starting with
     * submit_application itself. The three buy_ability_desc2_ variants (next_days, today and
     * tomorrow) hold 2132025080 to 2132025082, one after desc1 at 2132025079.
     */
    public static int submit_application = 2132025078;
    public static int submit_application_confirmation_buy_ability_desc1 = 2132025079;
    public static int submit_application_confirmation_buy_ability_desc2_next_days = 2132025080;
    public static int submit_application_confirmation_buy_ability_desc2_today = 2132025081;
    public static int submit_application_confirmation_buy_ability_desc2_tomorrow = 2132025082;
    public static int submit_application_confirmation_screen_shared_application_title = 2132025083;
    public static int submit_application_confirmation_screen_title = 2132025084;
    public static int submit_application_desc1 = 2132025085;
    public static int submit_application_desc2 = 2132025086;
    public static int submit_application_error = 2132025087;
    public static int submit_application_fair_housing_text_part1 = 2132025088;
    public static int submit_application_fair_housing_text_part2 = 2132025089;
    public static int submit_application_header_image_cont_desc = 2132025090;
    public static int submit_application_header_title = 2132025091;
    public static int submit_application_sub_header_title = 2132025092;
    public static int submit_application_terms_header_title = 2132025093;
    public static int submitted = 2132025094;
    public static int summary_missing_information_alert = 2132025106;
    public static int team_icon_content_desc = 2132025145;
    /**
     * The terms_condition_ fields and terms_conditions_subtitle fill 2132025156 to 2132025167. The
     * extra s in the last name is part of its identifier.
     */
    public static int terms_condition_disclaimer = 2132025156;
    public static int terms_condition_read_and_accept = 2132025157;
    public static int terms_condition_subtitle_1 = 2132025158;
    public static int terms_condition_subtitle_1_idv_learn_more = 2132025159;
    public static int terms_condition_subtitle_2 = 2132025160;
    public static int terms_condition_terms_policy_header = 2132025161;
    public static int terms_condition_tip_addt_questions = 2132025162;
    public static int terms_condition_tip_consent = 2132025163;
    public static int terms_condition_tip_dob = 2132025164;
    public static int terms_condition_tip_header = 2132025165;
    public static int terms_condition_tip_ssn = 2132025166;
    public static int terms_conditions_subtitle = 2132025167;
    public static int to = 2132025216;
    /**
     * The toolbar_ fields hold 2132025223, 2132025225, 2132025226 and 2132025228 to 2132025230, so
     * 2132025224 and 2132025227 are undeclared. toolbar_save_exit (2132025229) is separate from
     * both toolbar_exit (2132025225) and exit (2132019007).
     */
    public static int toolbar_add = 2132025223;
    public static int toolbar_exit = 2132025225;
    public static int toolbar_next = 2132025226;
    public static int toolbar_save = 2132025228;
    public static int toolbar_save_exit = 2132025229;
    public static int toolbar_send = 2132025230;
    public static int total_income_summary_title = 2132025247;
    /**
     * try_again (2132025324), retry (2132024494) and reload (2132024138) are three separate
     * resources.
     */
    public static int try_again = 2132025324;
    public static int unable_to_verify_your_identity = 2132025419;
    public static int unhappy_face = 2132025430;
    public static int unhappy_face_icon_desc = 2132025431;
    /**
     * The five upsell_buyability_ fields fill 2132025443 to 2132025447 with no gaps, well apart
     * from the rental_buy_ability_ fields near 2132024160.
     */
    public static int upsell_buyability_how_far = 2132025443;
    public static int upsell_buyability_message = 2132025444;
    public static int upsell_buyability_per_month = 2132025445;
    public static int upsell_buyability_primary_action = 2132025446;
    public static int upsell_buyability_secondary_action = 2132025447;
    /**
     * user_not_found_desc (2132025451), user_not_found_desc_1 (2132025452) and
     * user_not_found_desc_2 (2132025453) are three separate resources; the unsuffixed name is not
     * an alias for _1.
     */
    public static int user_not_found_desc = 2132025451;
    public static int user_not_found_desc_1 = 2132025452;
    public static int user_not_found_desc_2 = 2132025453;
    public static int user_not_found_locked_out_banner = 2132025454;
    public static int verification_no = 2132025468;
    public static int verification_yes = 2132025469;
    public static int verify_identity = 2132025470;
    public static int verify_identity_zendesk_link = 2132025471;
    public static int verify_your_identity = 2132025493;
    public static int view = 2132025500;
    public static int warning_icon_desc = 2132025539;
    public static int while_you_wait = 2132025555;
    public static int why_do_we_ask_for_your_social_security_number = 2132025556;
    /**
     * The ten withdraw_ fields fill 2132025566 to 2132025575 with no gaps.
     * withdraw_application_error (2132025568) is different from
     * application_status_withdraw_section_application_error (2132017551).
     */
    public static int withdraw = 2132025566;
    public static int withdraw_application = 2132025567;
    public static int withdraw_application_error = 2132025568;
    public static int withdraw_application_inline_alert_message = 2132025569;
    public static int withdraw_application_sheet_cancel = 2132025570;
    public static int withdraw_application_sheet_desc = 2132025571;
    public static int withdraw_application_sheet_ok = 2132025572;
    public static int withdraw_application_sheet_title = 2132025573;
    public static int withdraw_application_success = 2132025574;
    public static int withdraw_section_description = 2132025575;
    /**
     * wizard_exit_invalid_error_message (2132025579) and wizard_invalid_error_message (2132025580)
     * are two resources one apart.
     */
    public static int wizard_exit_invalid_error_message = 2132025579;
    public static int wizard_invalid_error_message = 2132025580;
    public static int yes = 2132025599;
    public static int yes_continue_without = 2132025600;
    public static int your_account_is_locked = 2132025606;
    public static int your_application_is_almost_done = 2132025607;
    public static int your_email = 2132025616;
    public static int your_session_has_expired = 2132025630;
    public static int zendesk_contact_us_link = 2132025732;
    public static int zendesk_fair_housing_link = 2132025733;
    /**
     * zip_code holds the class's largest value, 2132026010, which is 277 above the field before
     * it, so the class range ends here.
     */
    public static int zip_code = 2132026010;
}
