package com.galvedex.android.inbox.model

/**
 * Whether an inbox sub-tab shows: with content, empty, not at all, or not yet known while its
 * eligibility is being determined.
 */
enum class SubTabVisibilityStatus {
    Shown,
    Empty,
    Hidden,
    DeterminingEligibility,
}
