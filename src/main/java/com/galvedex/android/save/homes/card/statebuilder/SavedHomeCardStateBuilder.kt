package com.galvedex.android.save.homes.card.statebuilder

import com.galvedex.android.save.homes.card.SavedHomeCardState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * build suspends, so callers need a coroutine. The returned state holds the full carousel only
 * when loadFullImageCarousel is true.
 */
interface SavedHomeCardStateBuilder {
    /**
     * Builds SavedHomeCardState from a mappableItem
     * @param mappableItem any item implementing MappableItem
     * @param loadFullImageCarousel boolean determining if full image Carousel should be output
     * @return Current state of [SavedHomeCardState] asynchronously
     */
    suspend fun build(
        mappableItem: MappableItem,
        loadFullImageCarousel: Boolean,
    ): SavedHomeCardState
}
