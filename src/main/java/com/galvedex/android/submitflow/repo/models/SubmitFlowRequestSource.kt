package com.galvedex.android.submitflow.repo.models

import com.galvedex.android.touring.models.ContactFormLocation

/**
 * Where the submit flow was started from.
 */
enum class SubmitFlowRequestSource {
    DIRECT_LINK,
    HDP_CTA,
    HDP_INLINE,
    HDP_INLINE_FINANCE_MODULE,
    HDP_INLINE_RENDER,
    HDP_MY_AGENT_INLINE_TOUR_CTA,
    HDP_MY_AGENT_TOUR_CTA,
    HDP_PHOTO_GALLERY_END,
    SAVED_HOME,
    SEARCH_RESULTS_LIST,
    SEARCH_RESULTS_MAP,
    ;

    /**
     * The contact form location this request came from; the inline HDP sources map to the inline
     * CTA and the other HDP sources to the main CTA.
     */
    fun toContactFormLocation(): ContactFormLocation = when (this) {
        DIRECT_LINK -> ContactFormLocation.DIRECT_LINK
        HDP_CTA, HDP_MY_AGENT_TOUR_CTA -> ContactFormLocation.HDP_MAIN_CTA
        HDP_INLINE, HDP_INLINE_FINANCE_MODULE, HDP_INLINE_RENDER, HDP_MY_AGENT_INLINE_TOUR_CTA -> ContactFormLocation.HDP_INLINE_CTA
        HDP_PHOTO_GALLERY_END -> ContactFormLocation.PHOTO_GALLERY_CTA
        SAVED_HOME -> ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA
        SEARCH_RESULTS_LIST -> ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST
        SEARCH_RESULTS_MAP -> ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP
    }
}
