package com.galvedex.android.propertypager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Draws the map's property card pager from its state and reports page changes, card layout and
 * map-card animation back to the host.
 */
interface PropertyPagerComposable {

    @Composable
    fun PagerComposable(
        state: ComposePagerState?,
        modifier: Modifier,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        onPageSelected: (mappableItemId: MappableItemID, currentPage: Int, pagerHeight: Int) -> Unit,
        animateMapCard: (Boolean, Int) -> Unit,
        onCardLayout: (index: Int?, cardHeight: Int?, currentPage: Int?) -> Unit,
    )
}
