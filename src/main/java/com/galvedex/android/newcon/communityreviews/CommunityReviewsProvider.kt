package com.galvedex.android.newcon.communityreviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.newcon.communityreviews.event.CommunityReviewsEvent

/**
 * Draws a community's reviews for the listing pages' community reviews modules and reports what
 * the user does there through [onEvent].
 */
interface CommunityReviewsProvider {
    @Composable
    fun BuildCommunityReviews(
        state: CommunityReviewsState,
        modifier: Modifier,
        onEvent: (CommunityReviewsEvent) -> Unit,
    )
}
