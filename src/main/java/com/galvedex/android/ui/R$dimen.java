/*
 * Maps dimension resource names to the integer IDs Android uses to look them up. Code passes one
 * of these values to a Resources lookup such as getDimensionPixelSize to get the size for the
 * current device configuration. The class has only static int fields and no methods, so nothing
 * has to be called or set up before use.
 */
package com.galvedex.android.ui;

/**
 * The fields are static but not final, so they are not compile-time constants. Java does not
 * inline them into callers, and they cannot serve as switch case labels or annotation values.
 */
public final class R$dimen {
    /**
     * Each ID follows the standard packed layout: the top byte is the package (0x7f), the next
     * byte is the resource type, and the low 16 bits are the entry. For example, 0x7f070123 gives
     * type 0x07 and entry 0x0123. Every field in this class shares the 0x7f07 prefix.
     */
    public static int change_email_icon_padding_top=0x7f070123;
    public static int data_chip_corner_radius=0x7f070147;
    public static int email_text_display_margin_right=0x7f07018e;
    public static int email_text_display_padding_top=0x7f07018f;
    public static int error_message_padding_left=0x7f070192;
    public static int error_message_padding_right=0x7f070193;
    public static int freepass_description_margin_sides=0x7f0701d2;
    public static int freepass_description_margin_top=0x7f0701d3;
    public static int freepass_image_margin_top=0x7f0701d4;
    public static int freepass_text_top=0x7f0701d5;
    public static int hdp_gallery_cta_button_height=0x7f0701e5;
    /**
     * The fields are listed alphabetically, and their IDs rise with them but not by a fixed step.
     * This pair is 0x7f070283 and 0x7f070284, yet the login IDs that follow start at 0x7f07028e.
     * Never derive one ID from another by arithmetic.
     */
    public static int labeled_text_view_error_offset=0x7f070283;
    public static int labeled_text_view_padding_offset=0x7f070284;
    public static int login_back_button_height=0x7f07028e;
    public static int login_back_button_margin_left=0x7f07028f;
    public static int login_back_button_margin_top=0x7f070290;
    public static int login_back_button_width=0x7f070291;
    public static int login_button_elevation=0x7f070292;
    public static int login_button_margin_top=0x7f070293;
    public static int login_button_padding_bottom=0x7f070294;
    public static int login_button_padding_top=0x7f070295;
    public static int login_element_padding_left=0x7f070296;
    public static int login_element_padding_right=0x7f070297;
    public static int login_explanation_padding_bottom=0x7f070298;
    public static int login_explanation_padding_left=0x7f070299;
    public static int login_explanation_padding_right=0x7f07029a;
    public static int login_layout_margin_bottom=0x7f07029b;
    public static int login_layout_margin_left=0x7f07029c;
    public static int login_layout_margin_right=0x7f07029d;
    public static int login_layout_margin_top=0x7f07029e;
    public static int login_logo_height=0x7f07029f;
    public static int login_logo_width=0x7f0702a0;
    public static int login_third_party_button_margin_top=0x7f0702a1;
    public static int login_third_party_button_padding_bottom=0x7f0702a2;
    public static int login_third_party_button_padding_top=0x7f0702a3;
    public static int login_third_party_icon_height=0x7f0702a4;
    public static int login_third_party_icon_margin_right=0x7f0702a5;
    public static int login_third_party_icon_width=0x7f0702a6;
    public static int login_third_party_margin_top=0x7f0702a7;
    public static int login_third_party_section_margin_top=0x7f0702a8;
    public static int login_third_party_text_padding=0x7f0702a9;
    public static int login_title_padding_bottom=0x7f0702aa;
    public static int login_title_padding_right=0x7f0702ab;
    public static int login_title_padding_top=0x7f0702ac;
    public static int login_top_space_height=0x7f0702ad;
    public static int login_transparent_button_one_margin_top=0x7f0702ae;
    public static int login_welcome_top_space_height=0x7f0702af;
    /**
     * The numbering jumps here from 0x7f0702af to 0x7f07068b, another example of why IDs must be
     * referenced by name rather than by offset.
     */
    public static int new_login_fragment_padding_top=0x7f07068b;
    public static int opt_in_email_padding_bottom=0x7f0706dc;
    public static int opt_in_email_padding_top=0x7f0706dd;
    public static int password_edit_text_margin_right=0x7f0706e9;
    public static int password_layout_margin_bottom=0x7f0706ea;
    public static int password_layout_margin_top=0x7f0706eb;
    public static int password_visibility_icon_extra_padding_right=0x7f0706ec;
    public static int password_visibility_icon_padding=0x7f0706ed;
    public static int pswd_validity_layout_margin_top=0x7f070747;
    public static int register_pswd_terms_button_margin_top=0x7f07074d;
    public static int register_terms_button_padding=0x7f07074e;
    public static int register_title_margin_top=0x7f07074f;
    public static int returning_title_margin_top=0x7f070758;
    public static int signin_button_margin_top=0x7f070766;
    /**
     * This is a separate ID, 0x7f070767, from signin_button_margin_top, 0x7f070766. The caller
     * chooses which of the two dimensions to resolve. The class does not pick one by itself.
     */
    public static int signin_button_margin_top_long_error=0x7f070767;
    public static int skip_button_padding_bottom=0x7f070768;
    public static int snack_bar_drawable_padding=0x7f070770;
    public static int snackbar_text_line_multi=0x7f070771;
    public static int soft_keyboard_detector_height=0x7f070772;
    public static int suggested_search_label_padding=0x7f070786;
    /**
     * Both tablet width IDs are plain dimension IDs like the rest. Any choice between phone and
     * tablet values comes from resource resolution at lookup time, not from this class.
     */
    public static int tablet_homes_list_width=0x7f070788;
    public static int tablet_right_pane_width=0x7f070789;
}
