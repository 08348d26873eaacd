package com.galvedex.android.submitflow.repo.models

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
}
