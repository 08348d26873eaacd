/*
 * Holds string-resource ids as non-final static int fields. Because they are not compile-time
 * constants, each use reads the field at runtime instead of having the number inlined. The values
 * rise in the same alphabetical order as the names.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl;

public final class R$string {
    public static int agent_ui_agent_avatar_fallback_content_description = 2132017371;
    public static int agent_ui_profile_description = 2132017372;
    public static int cta_ask_a_question = 2132018753;
    public static int cta_call_property = 2132018755;
    public static int leasing_agent = 2132020790;
    public static int listed_by = 2132020822;
    public static int listed_by_name_undisclosed = 2132020824;
    public static int name_and_number_undisclosed = 2132022269;
    public static int name_undisclosed = 2132022271;
    public static int review_stars = 2132024501;
    public static int visit_website = 2132025528;
}
