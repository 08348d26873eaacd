package com.galvedex.android.touring.models

/**
 * Where a contact or tour form was launched from; [value] is what the lead request sends. Parcelled
 * by [name].
 */
public enum class ContactFormLocation(val value: String) {
    DEFAULT("default"),
    HDP_MAIN_CTA("hdp_main_cta"),
    HDP_INLINE_CTA("hdp_inline_cta"),
    PHOTO_GALLERY_CTA("photo_gallery_cta"),
    SAVED_HOMES_PROPERTY_CARD_CTA("saved_homes_property_card_cta"),
    PROPERTY_CARD_SEARCH_RESULTS_LIST("property_card_search_results_list"),
    PROPERTY_CARD_SEARCH_RESULTS_MAP("property_card_search_results_map"),
    DIRECT_LINK("direct_link"),
    OVERFLOW_MENU("overflow_menu"),
    EXPLAINER_CTA("explainer_cta"),
    PROFESSIONAL_PROFILE_SHEET("professional_profile_sheet"),
    PROFESSIONAL_PROFILE_HUB("professional_profile_hub"),
}
