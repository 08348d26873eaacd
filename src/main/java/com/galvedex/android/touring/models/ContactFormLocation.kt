package com.galvedex.android.touring.models

/**
 * Where a contact or tour form was launched from. Parcelled by [name].
 */
public enum class ContactFormLocation {
    DEFAULT,
    HDP_MAIN_CTA,
    HDP_INLINE_CTA,
    PHOTO_GALLERY_CTA,
    SAVED_HOMES_PROPERTY_CARD_CTA,
    PROPERTY_CARD_SEARCH_RESULTS_LIST,
    PROPERTY_CARD_SEARCH_RESULTS_MAP,
    DIRECT_LINK,
    OVERFLOW_MENU,
    EXPLAINER_CTA,
    PROFESSIONAL_PROFILE_SHEET,
    PROFESSIONAL_PROFILE_HUB,
}
