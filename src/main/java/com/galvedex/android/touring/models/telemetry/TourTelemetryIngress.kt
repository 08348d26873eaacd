package com.galvedex.android.touring.models.telemetry

/**
 * The entry point a tour or contact flow was opened from, sent with touring telemetry.
 */
public enum class TourTelemetryIngress {
    CTA_REQUEST_TOUR,
    CTA_CONTACT_AGENT,
    CTA_MY_AGENT_TOUR,
    INLINE_STANDARD_TOUR,
    INLINE_IB_TOUR,
    INLINE_CONTACT_AGENT,
    INLINE_MY_AGENT_TOUR,
    PHOTO_GALLERY_TOUR,
    PHOTO_GALLERY_CONTACT_AGENT,
    SEARCH_RESULTS_LIST_TOUR,
    SEARCH_RESULTS_LIST_CONTACT,
    SEARCH_RESULTS_MAP_TOUR,
    SEARCH_RESULTS_MAP_CONTACT,
    HDP_WEB_VIEW,
    HDP_DEEP_LINK,
    TMP_DEEP_LINK,
}
