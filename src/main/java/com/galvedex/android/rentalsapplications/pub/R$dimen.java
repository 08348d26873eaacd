/*
 * Gives each dimension resource a name as a public static int field whose value is that resource's
 * identifier, not a size in pixels or dp. A dimension lookup such as
 * Resources.getDimensionPixelSize turns an identifier into a measurement, so code reads a field
 * here and hands the int to that lookup. Values run from 2131165271 to 2131167182, and none equals
 * a value in the drawable, plural or string classes. The fields share no other state and need no
 * call order.
 */
package com.galvedex.android.rentalsapplications.pub;

/**
 * The fields are static but not final, so none is a constant expression. They cannot appear as
 * switch case labels or as annotation element values, and each use reads the field at run time.
 * Because they are also public, any code can assign them.
 */
public final class R$dimen {
    /**
     * Declared values are not contiguous: this field holds 2131165271 and the next holds
     * 2131165273, so 2131165272 belongs to no field here, and an int inside the class's range is
     * not for that reason one of these identifiers.
     */
    public static int all_application_action_chevron_size = 2131165271;
    public static int application_card_circular_progress_bar_size = 2131165273;
    public static int application_card_circular_progress_bar_stroke_width = 2131165274;
    public static int application_card_image_corner_radius = 2131165275;
    public static int application_card_image_size = 2131165276;
    public static int application_confirmation_icon_size = 2131165277;
    public static int application_header_action_chevron_size = 2131165278;
    public static int application_header_contact_section_item_padding = 2131165279;
    public static int application_overview_action_chevron_size = 2131165280;
    public static int application_overview_additional_section_icon_size = 2131165281;
    public static int application_overview_card_image_size = 2131165282;
    public static int application_payment_confirmation_icon_size = 2131165283;
    public static int application_send_message_icon_size = 2131165284;
    public static int application_summary_icon_size = 2131165285;
    public static int application_summary_section_grid_height = 2131165286;
    public static int application_text_area_height = 2131165287;
    public static int application_wizard_flow_icon_size = 2131165288;
    public static int application_wizard_flow_intro_screen_icon_size = 2131165289;
    /**
     * Values jump here from 2131165289 to 2131165508, so the application_ fields above and the
     * credit_ fields below are far apart in value although they are neighbours in the file.
     */
    public static int credit_inline_alert_icon_padding_top = 2131165508;
    public static int credit_inline_alert_icon_size = 2131165509;
    public static int document_preview_circular_progress_bar_size = 2131165571;
    public static int empty_application_box_body_text_start_padding = 2131165584;
    public static int empty_application_box_title_text_horizontal_padding = 2131165585;
    public static int generic_error_top_padding = 2131165656;
    public static int household_info_checkmark_icon_size = 2131165763;
    public static int household_info_household_no_title_padding_top = 2131165764;
    public static int household_info_legal_name_title_padding_top_with_edit = 2131165765;
    public static int household_info_pet_assistance_header_image_size = 2131165766;
    /**
     * This name spells With with a capital W, and Java names are case sensitive, so only this
     * exact spelling reaches it. It is declared before household_info_pets_title_padding_top yet
     * holds the larger value, 2131165768 against 2131165767.
     */
    public static int household_info_pets_title_padding_top_With_edit = 2131165768;
    public static int household_info_pets_title_padding_top = 2131165767;
    public static int household_info_section_title_padding_top = 2131165769;
    public static int household_info_section_user_icon_padding_top = 2131165770;
    public static int income_history_current_income_section_title_padding_top = 2131165781;
    /**
     * Declaration order and numeric order disagree for this _with_edit field and its plain
     * partner, 2131165783 before 2131165782. The same swap recurs in the monthly amount, past job
     * section, past job title, personal legal name, residence past home address, residence past
     * home section and wizard flow title pairs. Nothing but the names links a field to its
     * partner.
     */
    public static int income_history_current_income_title_padding_top_with_edit = 2131165783;
    public static int income_history_current_income_title_padding_top = 2131165782;
    public static int income_history_document_bottom_sheet_icon_size = 2131165784;
    public static int income_history_document_image_height = 2131165785;
    public static int income_history_document_image_width = 2131165786;
    public static int income_history_document_preview__image_size = 2131165787;
    public static int income_history_document_upload_progress_bar_height = 2131165788;
    public static int income_history_monthly_amount_title_padding_top_with_edit = 2131165790;
    public static int income_history_monthly_amount_title_padding_top = 2131165789;
    public static int income_history_monthly_rent_width = 2131165791;
    public static int income_history_past_job_section_title_padding_top_with_edit = 2131165793;
    public static int income_history_past_job_section_title_padding_top = 2131165792;
    public static int income_history_past_job_title_padding_top_with_edit = 2131165795;
    public static int income_history_past_job_title_padding_top = 2131165794;
    public static int income_history_section_piggy_icon_padding_top = 2131165796;
    public static int income_history_section_rent_buy_icon_padding_top = 2131165797;
    public static int income_history_tag_text_padding_top = 2131165798;
    public static int income_history_total_monthly_income_width = 2131165799;
    public static int income_history_upsell_banner_corner_radius = 2131165800;
    public static int income_history_upsell_banner_icon_size = 2131165801;
    public static int income_history_verified_icon_size = 2131165802;
    public static int income_source_dialog_cancel_button_padding_bottom = 2131165803;
    public static int income_source_dialog_ok_button_padding_top = 2131165804;
    public static int income_source_dialog_title_padding_top = 2131165805;
    public static int personal_info_contact_title_padding_top = 2131166958;
    public static int personal_info_legal_name_title_padding_top_with_edit = 2131166960;
    public static int personal_info_legal_name_title_padding_top = 2131166959;
    public static int personal_info_section_title_padding_top = 2131166961;
    public static int personal_info_section_user_icon_padding_top = 2131166962;
    public static int residence_history_current_home_title_padding_top = 2131167056;
    public static int residence_history_past_home_address_title_padding_top_with_edit = 2131167058;
    public static int residence_history_past_home_address_title_padding_top = 2131167057;
    public static int residence_history_past_home_section_title_padding_top_with_edit = 2131167060;
    public static int residence_history_past_home_section_title_padding_top = 2131167059;
    public static int residence_history_past_residence_list_padding_top = 2131167061;
    public static int residence_history_section_title_padding_top = 2131167062;
    public static int residence_history_section_user_icon_padding_top = 2131167063;
    public static int screening_report_section_file_icon_padding_top = 2131167070;
    public static int shimmer_grid_spacer_height = 2131167077;
    /**
     * These camelCase names sit among snake_case ones: spacingXXLarge holds 2131167093 and
     * spacingXXSmall holds 2131167094, and only the exact names reach them.
     */
    public static int spacingXXLarge = 2131167093;
    public static int spacingXXSmall = 2131167094;
    /**
     * The word zero belongs to the name only. The field holds the identifier 2131167101, and the
     * size it stands for comes from a dimension lookup, so using this int directly as a size would
     * treat 2131167101 as a measurement.
     */
    public static int spacing_zero = 2131167101;
    public static int submit_application_see_all_application_button_padding_top = 2131167103;
    public static int withdraw_applications_toggle_chevron_size = 2131167174;
    public static int withdraw_dialog_cancel_button_padding_bottom = 2131167175;
    public static int withdraw_dialog_ok_button_padding_top = 2131167176;
    public static int withdraw_dialog_title_padding_top = 2131167177;
    public static int wizard_flow_first_item_value_padding_top = 2131167178;
    public static int wizard_flow_title_padding_top_with_edit = 2131167180;
    public static int wizard_flow_title_padding_top = 2131167179;
    public static int wizard_intro_screen_icon_padding_top = 2131167181;
    public static int wizard_intro_screen_title_padding_top = 2131167182;
}
