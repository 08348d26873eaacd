package com.galvedex.android.newcon.communityreviews

/**
 * What the community reviews module draws: the reviews of a new-construction community's builder,
 * rated by aspect (quality, value, responsiveness, experience, confidence, caring).
 */
interface CommunityReviewsState
