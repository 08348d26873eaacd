package com.galvedex.android.off.market.hdp.view.impl.event

/**
 * Where a claim of the off-market home started: a claim button of the page, or the claims
 * discovery nudge (whose clicks and completed claims are tracked on their own).
 */
enum class ClaimHomeSource {
    DEFAULT,
    NUDGE,
}
