/*
 * Holds int identifiers of string resources for saved-home snackbar titles and actions, plus retry
 * and home-facts login text.
 */
package com.galvedex.android.hdpentry.impl;

public final class R$string {
    public static int bdp_saved_snackbar_title = 2132018091;
    public static int login_edit_home_facts = 2132020994;
    public static int retry = 2132024494;
    public static int saved_homes_multiplayer_snackbar_action = 2132024641;
    public static int saved_homes_multiplayer_snackbar_title = 2132024642;
    public static int saved_homes_snackbar_action = 2132024645;
    public static int saved_homes_snackbar_title = 2132024646;
}
