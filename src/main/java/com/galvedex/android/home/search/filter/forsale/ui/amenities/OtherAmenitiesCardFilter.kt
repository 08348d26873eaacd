/*
 * Draws the other amenities of the for-sale filters (AC, pool and waterfront) as a row of
 * selectable cards. Each card's selection is read from the matching flag in the state, and each
 * change is sent to onEvent as the matching toggle update inside OnFilterUpdated. The cards are
 * drawn by the provider's BuildSelectableCardList, so a null provider draws nothing.
 */
package com.galvedex.android.home.search.filter.forsale.ui.amenities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.ui.amenities.state.AmenitiesFiltersState

@Composable
fun OtherAmenitiesCardFilter(
    modifier: Modifier = Modifier,
    filter: AmenitiesFiltersState = AmenitiesFiltersState(),
    provider: CommonFilterProvider? = null,
    onEvent: (HomesFilterUiEvent) -> Unit = {},
) {
    val items = listOf(
        SelectableCardFilterItem(
            title = stringResource(R.string.homes_filter_must_have_ac_text),
            icon = ConstellationR.drawable.ic_cn_air_conditioning_filled,
            selected = filter.isAcChecked,
            onToggle = { onEvent(HomesFilterUiEvent.OnFilterUpdated(HomesFilterUpdate.HomesFilterToggleUpdate.HasAC(it))) },
        ),
        SelectableCardFilterItem(
            title = stringResource(R.string.homes_filter_must_have_pool_text),
            icon = ConstellationR.drawable.ic_cn_water_filled,
            selected = filter.isPoolChecked,
            onToggle = { onEvent(HomesFilterUiEvent.OnFilterUpdated(HomesFilterUpdate.HomesFilterToggleUpdate.HasPool(it))) },
        ),
        SelectableCardFilterItem(
            title = stringResource(R.string.homes_filter_waterfront_text),
            icon = ConstellationR.drawable.ic_cn_beach_filled,
            selected = filter.isWaterfrontChecked,
            onToggle = { onEvent(HomesFilterUiEvent.OnFilterUpdated(HomesFilterUpdate.HomesFilterToggleUpdate.OnWaterfront(it))) },
        ),
    )
    provider?.BuildSelectableCardList(
        style = Constellation.textStyle.bodyBold,
        title = null,
        columnCount = items.size,
        items = items,
        modifier = modifier,
    )
}
