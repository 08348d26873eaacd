package com.galvedex.android.showcasenewcon.communityreviews.event

import com.galvedex.android.newcon.communityreviews.event.CommunityReviewsEvent

/**
 * Handles the community reviews module's events on the showcase page.
 */
interface CommunityReviewsShowcaseEventHandler {
    fun handle(event: CommunityReviewsEvent)
}
