/*
 * Holds string resource IDs for the schools section: rating titles and descriptions, tooltips,
 * highlight cards, hub and spoke labels, grade and distance text, disclaimers and accessibility
 * content descriptions. Each field is a lookup key that a caller resolves through the Android
 * resources, so the text and any format placeholders live in the resource table, not in this
 * class. The fields are public static and not final, so their values are read at run time.
 */
package com.galvedex.android.hdp.schools.ui.impl;

public final class R$string {
    public static int greatschools_rating_content_description = 0x7f140947;
    public static int greatschools_rating_title = 0x7f140948;
    public static int greatschools_rating_title_sufix = 0x7f140949;
    public static int greatschools_url = 0x7f14094a;
    public static int highlight_card_content_description = 0x7f1409b6;
    public static int highlight_card_ratio_content_description = 0x7f1409b7;
    /**
     * Each of the four rating categories, academic progress, college readiness, student progress
     * and test score, has three description entries named average, high and low, twelve in all;
     * alphabetical order keeps a category's three levels together.
     */
    public static int rating_description_academic_progress_average = 0x7f141a99;
    public static int rating_description_academic_progress_high = 0x7f141a9a;
    public static int rating_description_academic_progress_low = 0x7f141a9b;
    public static int rating_description_college_readiness_average = 0x7f141a9c;
    public static int rating_description_college_readiness_high = 0x7f141a9d;
    public static int rating_description_college_readiness_low = 0x7f141a9e;
    public static int rating_description_student_progress_average = 0x7f141a9f;
    public static int rating_description_student_progress_high = 0x7f141aa0;
    public static int rating_description_student_progress_low = 0x7f141aa1;
    public static int rating_description_test_score_average = 0x7f141aa2;
    public static int rating_description_test_score_high = 0x7f141aa3;
    public static int rating_description_test_score_low = 0x7f141aa4;
    public static int rating_info_icon_description = 0x7f141aa5;
    /**
     * Four tooltip descriptions, one per rating category, share the single tooltip title that
     * follows them.
     */
    public static int rating_tooltip_academic_progress_description = 0x7f141aa6;
    public static int rating_tooltip_college_readiness_description = 0x7f141aa7;
    public static int rating_tooltip_student_progress_description = 0x7f141aa8;
    public static int rating_tooltip_test_scores_description = 0x7f141aa9;
    public static int rating_tooltip_title = 0x7f141aaa;
    public static int school_distance_miles = 0x7f141d86;
    public static int school_grades = 0x7f141d87;
    /**
     * Highlight entries cover certified teachers, enrollment, and student-counselor and
     * student-teacher ratios, plus the school_highlight_null entry.
     */
    public static int school_highlight_certified_teachers = 0x7f141d88;
    public static int school_highlight_enrollment = 0x7f141d89;
    public static int school_highlight_null = 0x7f141d8a;
    public static int school_highlight_student_counselor_ratio = 0x7f141d8b;
    public static int school_highlight_student_teacher_ratio = 0x7f141d8c;
    /**
     * Hub labels and the spoke labels further down each list the same four categories as the
     * description and tooltip groups.
     */
    public static int school_hub_label_academic_progress = 0x7f141d8d;
    public static int school_hub_label_college_readiness = 0x7f141d8e;
    public static int school_hub_label_student_progress = 0x7f141d8f;
    public static int school_hub_label_test_score = 0x7f141d90;
    public static int school_hub_metric_content_description = 0x7f141d91;
    public static int school_hub_metric_rating_content_description = 0x7f141d92;
    public static int school_percentage_format = 0x7f141d93;
    public static int school_rating_content_description = 0x7f141d94;
    public static int school_rating_not_available = 0x7f141d95;
    public static int school_rating_out_of_ten = 0x7f141d96;
    public static int school_rating_snapshot_description = 0x7f141d97;
    public static int school_rating_unrated = 0x7f141d98;
    public static int school_ratio_format = 0x7f141d99;
    public static int school_spoke_label_academic_progress = 0x7f141d9a;
    public static int school_spoke_label_college_readiness = 0x7f141d9b;
    public static int school_spoke_label_student_progress = 0x7f141d9c;
    public static int school_spoke_label_test_score = 0x7f141d9d;
    public static int school_total_rating = 0x7f141d9e;
    public static int schools_boundaries_disclaimer_body = 0x7f141d9f;
    public static int schools_boundaries_disclaimer_label = 0x7f141da0;
    public static int schools_disclaimer = 0x7f141da1;
    /**
     * Elementary, middle and high labels are three separate entries, one per school level.
     */
    public static int schools_elementary_label = 0x7f141da2;
    public static int schools_high_label = 0x7f141da3;
    public static int schools_hub_and_spoke_title = 0x7f141da4;
    public static int schools_hub_expansion_link_text = 0x7f141da5;
    public static int schools_middle_label = 0x7f141da6;
    public static int schools_provided_by_listing_agent = 0x7f141da7;
    public static int schools_source_label = 0x7f141da9;
    public static int schools_spoke_description = 0x7f141daa;
    public static int source_text = 0x7f141ecd;
    public static int themed_rating_content_description = 0x7f141f55;
    public static int tooltip_bottom_sheet_content = 0x7f141f90;
    public static int tooltip_bottom_sheet_title = 0x7f141f91;
}
