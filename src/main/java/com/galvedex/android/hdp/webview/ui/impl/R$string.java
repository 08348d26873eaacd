/*
 * Holds int identifiers for the calendar open-house event format strings and a website-opening
 * title string.
 */
package com.galvedex.android.hdp.webview.ui.impl;

public final class R$string {
    public static int calendar_open_house_event_description_fmt = 2132018325;
    public static int calendar_open_house_event_title_fmt = 2132018326;
    public static int open_website_title = 2132022946;
}
