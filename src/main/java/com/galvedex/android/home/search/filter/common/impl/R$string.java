/*
 * Holds the string resource IDs used by the common filter screens: titles, school rating, level
 * and type options, saved-search naming and deletion, and result-count text.
 */
package com.galvedex.android.home.search.filter.common.impl;

public final class R$string {
    /**
     * Each field is static but not final, so it is not a compile-time constant and any use
     * elsewhere reads this class's value at runtime; the values rise in the same alphabetical
     * order as the names.
     */
    public static int filter_delete_saved_search_button = 2132019381;
    public static int filters_title = 2132019393;
    public static int home_filter_great_schools_rating = 2132019788;
    public static int home_filter_schools_grade_level_title = 2132019819;
    public static int home_filter_schools_school_type_title = 2132019821;
    /**
     * Three school levels and three school types follow, each group matching one of the two title
     * entries just above.
     */
    public static int home_kingfisher_filter_school_level_elementary = 2132019849;
    public static int home_kingfisher_filter_school_level_high = 2132019850;
    public static int home_kingfisher_filter_school_level_middle = 2132019851;
    public static int home_kingfisher_filter_school_show_with_no_rating = 2132019852;
    public static int home_kingfisher_filter_school_type_charter = 2132019853;
    public static int home_kingfisher_filter_school_type_private = 2132019854;
    public static int home_kingfisher_filter_school_type_public = 2132019855;
    public static int homes_filter_back_button_description = 2132019973;
    public static int homes_filter_search_name_content_description = 2132020034;
    /**
     * These one-result and plural-result strings are separate from the
     * homes_filter_see_results_ungrouped plurals entry in this package's R$plurals.
     */
    public static int homes_filter_see_one_results = 2132020035;
    public static int homes_filter_see_plural_results = 2132020036;
    public static int master_great_schools_ratings = 2132021499;
    public static int master_great_schools_ratings_info = 2132021500;
    public static int master_save_search_empty_name_error = 2132021650;
    public static int save_search_text = 2132024618;
}
