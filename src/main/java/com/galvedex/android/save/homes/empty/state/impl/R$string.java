/*
 * Static int ids for the strings of the saved-homes empty state, with separate title and message
 * pairs for homes and for collections.
 */
package com.galvedex.android.save.homes.empty.state.impl;

public final class R$string {
    public static int no_saved_homes_yet = 2132022609;
    public static int saved_homes_collections_empty_message = 2132024637;
    public static int saved_homes_collections_empty_title = 2132024638;
    public static int saved_homes_empty_message = 2132024639;
    public static int saved_homes_empty_title = 2132024640;
    public static int search_for_homes = 2132024795;
}
