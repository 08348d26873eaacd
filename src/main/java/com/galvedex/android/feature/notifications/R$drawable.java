/*
 * Holds four drawable resource IDs for notifications as public, non-final static ints.
 */
package com.galvedex.android.feature.notifications;

public final class R$drawable {
    public static int ic_contact = 2131231865;
    public static int ic_mute = 2131231940;
    public static int ic_saved_search = 2131231984;
    public static int znotifications_icon = 2131232431;
}
