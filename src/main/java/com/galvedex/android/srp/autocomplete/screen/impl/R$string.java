package com.galvedex.android.srp.autocomplete.screen.impl;

public final class R$string {
    public static int saved_searches_category_header = 2132024658;
    public static int feedback_option_location = 2132019152;
    public static int school_description = 2132024709;
    public static int new_label = 2132022466;
    public static int suggested_searches_category_header = 2132025105;
    public static int autocomplete_suggestion_click_label = 2132017678;
    public static int jbi_suggestion_search_id = 2132020752;
    public static int feedback_option_other = 2132019153;
    public static int remove_search_suggestion_title = 2132024151;
    public static int current_location_suggestion_title = 2132018766;
    public static int delete_suggestion = 2132018843;
    public static int feedback_option_price = 2132019154;
    /**
     * Kept apart from recent_searches_category_header, which holds a different ID.
     */
    public static int jbi_recent_searches_category_header = 2132020751;
    public static int plus_sign = 2132023377;
    public static int recent_searches_category_header = 2132024063;
}
