/*
 * Static int ids for the string resources of the saved-home card package, covering its save,
 * unsave, tag and tour actions.
 */
package com.galvedex.android.save.homes.card.impl;

public final class R$string {
    public static int saved_home_add_tags_action = 2132024622;
    public static int saved_home_request_tour_action = 2132024623;
    public static int saved_home_save_action = 2132024624;
    public static int saved_home_tags_description = 2132024633;
    public static int saved_home_unsave_action = 2132024634;
    public static int tag_add = 2132025127;
}
