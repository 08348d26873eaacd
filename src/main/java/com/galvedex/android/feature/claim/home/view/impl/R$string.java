/*
 * Holds string resource IDs for the claim home, unclaim home and ownership verification screens as
 * public, non-final static ints, sorted by name with values rising in that order. Several texts
 * are split into prefix, middle and suffix pieces, each its own resource.
 */
package com.galvedex.android.feature.claim.home.view.impl;

public final class R$string {
    public static int back_icon_content_description = 2132017692;
    public static int claim_home = 2132018395;
    public static int claim_home_dialog_subtitle = 2132018396;
    public static int claim_home_dialog_title = 2132018397;
    public static int claim_your_home_subtext = 2132018402;
    public static int claim_your_home_title = 2132018403;
    /**
     * Same value as error_claiming_home_message in the view package, so both fields name one
     * shared resource.
     */
    public static int error_claiming_home_message = 2132018962;
    public static int profile_view_signed_out = 2132023771;
    public static int profile_view_signed_out_header = 2132023772;
    public static int search_enter_home_address = 2132024794;
    /**
     * The seven unclaim_home fields hold consecutive values, covering cancel, headline, reason
     * label, two reasons, submit and title.
     */
    public static int unclaim_home_cancel = 2132025422;
    public static int unclaim_home_headline = 2132025423;
    public static int unclaim_home_reason_label = 2132025424;
    public static int unclaim_home_reason_no_longer_want = 2132025425;
    public static int unclaim_home_reason_wrong_home = 2132025426;
    public static int unclaim_home_submit = 2132025427;
    public static int unclaim_home_title = 2132025428;
    public static int verify_ownership_app_bar_title = 2132025472;
    public static int verify_ownership_close = 2132025473;
    /**
     * The consent wording is spread over six resources with consecutive IDs; each piece must be
     * looked up separately, and they are not joined here.
     */
    public static int verify_ownership_consent_discriminatory = 2132025474;
    public static int verify_ownership_consent_middle = 2132025475;
    public static int verify_ownership_consent_prefix = 2132025476;
    public static int verify_ownership_consent_required = 2132025477;
    public static int verify_ownership_consent_suffix = 2132025478;
    public static int verify_ownership_consent_terms = 2132025479;
    public static int verify_ownership_continue = 2132025480;
    public static int verify_ownership_description = 2132025481;
    public static int verify_ownership_error = 2132025482;
    public static int verify_ownership_field_required = 2132025483;
    public static int verify_ownership_first_name = 2132025484;
    public static int verify_ownership_heading = 2132025485;
    /**
     * The instructions likewise come in a prefix, a privacy link part and a suffix, three separate
     * resources.
     */
    public static int verify_ownership_instructions_prefix = 2132025486;
    public static int verify_ownership_instructions_privacy_link = 2132025487;
    public static int verify_ownership_instructions_suffix = 2132025488;
    public static int verify_ownership_invalid_phone = 2132025489;
    public static int verify_ownership_last_name = 2132025490;
    public static int verify_ownership_phone = 2132025491;
    public static int verify_ownership_subtitle = 2132025492;
    /**
     * Each no match title here has a matching description resource with the next value, for
     * address and location searches alike.
     */
    public static int your_home_address_search_no_match = 2132025617;
    public static int your_home_address_search_no_match_description = 2132025618;
    public static int your_homes_empty_list_description = 2132025619;
    public static int your_homes_empty_list_title = 2132025620;
    public static int your_location_search_no_match = 2132025623;
    public static int your_location_search_no_match_description = 2132025624;
}
