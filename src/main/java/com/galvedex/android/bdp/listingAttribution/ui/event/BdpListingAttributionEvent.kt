package com.galvedex.android.bdp.listingAttribution.ui.event

import com.galvedex.android.bdp.events.BdpUserEvent

/**
 * Taps in the listing attribution section.
 */
sealed interface BdpListingAttributionEvent : BdpUserEvent {
    /** The review count was tapped; url is where the agent's reviews are. */
    data class OnReviewClicked(val url: String) : BdpListingAttributionEvent
}
