/*
 * Holds int identifiers of string resources for the hidden-homes list: instructions, empty state,
 * loading error and login text.
 */
package com.galvedex.android.hiddenhomes.impl;

public final class R$string {
    public static int hidden_homes_icon_description = 2132019610;
    public static int hidden_homes_instructions_part_1 = 2132019611;
    public static int hidden_homes_instructions_part_2 = 2132019612;
    public static int hidden_homes_loading_error = 2132019613;
    public static int hidden_homes_no_homes_yet = 2132019614;
    public static int hidden_homes_search_for_homes = 2132019615;
    public static int login_show_hidden_homes_description = 2132021019;
}
