package com.galvedex.android.propertycard

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the map card's current photo page. The first page shown is the card's initial display
 * and sends nothing; each later page is a swipe, sent with its photo index, the first of them
 * marked as the initial swipe.
 */
internal class PagePositionCollector(
    private var initialDisplay: Boolean,
    private val eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    private val state: HomesMapPropertyCardState,
    private var hasSwiped: Boolean,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (initialDisplay) {
            initialDisplay = false
            return
        }
        eventHandler(
            PropertyCardUiEvent.OnPhotoCarouselSwipe(
                mappableItemID = state.mappableItemID,
                photoIndex = value,
                initialSwipe = !hasSwiped,
            ),
        )
        hasSwiped = true
    }
}
