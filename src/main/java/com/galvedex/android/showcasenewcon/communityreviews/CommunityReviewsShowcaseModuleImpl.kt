/*
 * Adapts a community reviews state to the hub module contract. GetComposable has the provider draw
 * the stored state with the given modifier. Every event the reviews UI emits goes to the injected
 * showcase event handler, and the eventHandler parameter is never called. The expansion state and
 * the resize and expand callbacks also go unused.
 */
package com.galvedex.android.showcasenewcon.communityreviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.newcon.communityreviews.CommunityReviewsHubModule
import com.galvedex.android.newcon.communityreviews.CommunityReviewsProvider
import com.galvedex.android.newcon.communityreviews.CommunityReviewsState
import com.galvedex.android.showcasenewcon.communityreviews.event.CommunityReviewsShowcaseEventHandler

internal data class CommunityReviewsShowcaseModuleImpl(
    private val state: CommunityReviewsState,
    private val communityReviewsProvider: CommunityReviewsProvider,
    private val communityReviewsShowcaseEventHandler: CommunityReviewsShowcaseEventHandler,
) : CommunityReviewsHubModule {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onResize: ((category: Int, size: Int) -> Unit)?,
        onModuleExpanded: (category: Int) -> Unit
    ) {
        communityReviewsProvider.BuildCommunityReviews(
            state = state,
            modifier = modifier,
            onEvent = { event ->
                communityReviewsShowcaseEventHandler.handle(event)
            }
        )
    }

    // Modules are considered equal when they render the same state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityReviewsShowcaseModuleImpl) return false
        // The provider and the event handler are left out of the comparison, so modules wired to
        // different handlers still compare equal if their states match.
        return state == other.state
    }

    override fun hashCode(): Int = state.hashCode()
}
