/*
 * Holds string resource IDs for the popular listing title, description and tooltip body, plus a
 * more-info content description.
 */
package com.galvedex.android.hdp.selling.soon.ui.impl;

public final class R$string {
    public static int hello_world = 0x7f140980;
    public static int more_info_content_description = 0x7f141360;
    public static int popular_listing_desc = 0x7f141854;
    public static int popular_listing_title = 0x7f141855;
    public static int popular_listing_tooltip_body = 0x7f141856;
}
