package com.galvedex.android.street.view.impl;

/**
 * Street view string IDs. Code should refer to the fields, since the values are not final.
 */
public final class R$string {
    public static int street_view_screen_close_button_content_description = 2132025068;
    public static int street_view_screen_title = 2132025069;
    public static int street_view_preview_button_title = 2132025067;
    public static int street_view_preview_button_content_description = 2132025066;
}
