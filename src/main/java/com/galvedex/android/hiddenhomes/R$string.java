/*
 * Holds int identifiers of string resources for hiding and unhiding a home, the hidden-list link
 * and undo, and hidden-home notices.
 */
package com.galvedex.android.hiddenhomes;

public final class R$string {
    public static int hide_home_login_text = 2132019618;
    public static int hide_homes_added_to_hidden_list_as_saved_homes = 2132019619;
    public static int hide_homes_added_to_list = 2132019620;
    public static int hide_homes_hidden_homes_link_text = 2132019621;
    public static int hide_homes_hide_home = 2132019622;
    public static int hide_homes_this_homes_has_been_unhidden = 2132019623;
    public static int hide_homes_undo = 2132019624;
    public static int hide_homes_unhide_home = 2132019625;
    public static int this_home_is_hidden = 2132025176;
}
