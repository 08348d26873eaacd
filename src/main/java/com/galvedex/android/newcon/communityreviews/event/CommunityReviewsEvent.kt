package com.galvedex.android.newcon.communityreviews.event

/**
 * Events the community reviews module reports to its host.
 */
interface CommunityReviewsEvent
