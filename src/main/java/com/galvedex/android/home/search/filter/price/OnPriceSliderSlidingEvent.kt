package com.galvedex.android.home.search.filter.price

import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

/**
 * Sent while a price slider handle moves, before the change is committed; it carries the moved
 * handle's position.
 */
data class OnPriceSliderSlidingEvent(
    val update: HomesFilterUpdate.HomesFilterSliderPercentageUpdate
) : HomesFilterUiEvent()
