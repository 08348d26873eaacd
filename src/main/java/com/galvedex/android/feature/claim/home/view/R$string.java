/*
 * Holds string resource IDs for claiming and releasing a home as mutable static ints;
 * error_claiming_home_message has the same value as its namesake in the impl package, so both name
 * one resource.
 */
package com.galvedex.android.feature.claim.home.view;

public final class R$string {
    public static int error_claiming_home_message = 2132018962;
    public static int home_claimed_success_message = 2132019659;
    public static int im_not_owner_button_text = 2132020299;
    public static int im_owner_button_text = 2132020300;
    public static int pref_key_claim_home_upsell_dialog_shown = 2132023532;
    public static int pref_key_your_zillow_account_tooltip = 2132023665;
    public static int profile_view_signed_out_options = 2132023773;
    public static int release_claim_home_error_message = 2132024136;
    public static int release_claim_home_success_message = 2132024137;
}
