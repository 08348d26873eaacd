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

/**
 * A tab shows unless it is Hidden; while its eligibility is being determined it shows as loading.
 */
fun SubTabVisibilityStatus.isVisible(): Boolean = this != SubTabVisibilityStatus.Hidden
