/*
 * Holds int identifiers of string resources for the high-resolution photo toggle and photographer
 * attribution. These include labels, state and click descriptions, and avatar and icon content
 * descriptions.
 */
package com.galvedex.android.highresphotoui;

public final class R$string {
    public static int high_res_photo_toggle_ally_mls_label = 2132019627;
    public static int high_res_photo_toggle_ally_photographer_label = 2132019628;
    public static int high_res_photo_toggle_ally_state_description = 2132019629;
    public static int high_res_photo_toggle_ally_zillow_label = 2132019630;
    public static int high_res_photo_toggle_high_res_label = 2132019631;
    public static int high_res_photo_toggle_mls_label = 2132019632;
    public static int high_res_photographer_attribution_collapsed_ally_click_label = 2132019633;
    public static int high_res_photographer_attribution_expanded_ally_click_label = 2132019634;
    public static int high_res_photographer_attribution_hd_icon_content_description = 2132019635;
    public static int high_res_photographer_attribution_website_ally_click_label = 2132019636;
    public static int high_res_photographer_avatar_description = 2132019637;
}
