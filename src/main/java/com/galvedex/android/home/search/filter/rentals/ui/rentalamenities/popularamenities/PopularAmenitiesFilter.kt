/*
 * Renders the rental popular-amenities filter as three selectable cards: in-unit laundry, air
 * conditioning and on-site parking. Each card reads its selected flag from
 * PopularAmenitiesFilterState and, when toggled, sends a HomesFilterToggleUpdate through
 * onFilterToggle. Selection flows in from state and changes flow out as events.
 * CommonFilterProvider's card list does the drawing.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.popularamenities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.rentals.R.string
import com.galvedex.android.home.search.filter.rentals.event.InUnitLaundry
import com.galvedex.android.home.search.filter.rentals.event.OnSiteParking
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.popularamenities.state.PopularAmenitiesFilterState

/**
 * If provider is null, the items are still built but nothing is drawn, because the only rendering
 * call goes through a safe call.
 */
@Composable
public fun PopularAmenitiesFilter(
    modifier: Modifier = Modifier,
    provider: CommonFilterProvider? = null,
    state: PopularAmenitiesFilterState,
    onFilterToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit
) {
    // List order is display order, and with numberOfItemsPerRow set to 3 all three cards share one
    // row. Each callback passes the card's new checked value straight into its event.
    val items = listOf(
        SelectableCardFilterItem(
            title = stringResource(string.master_in_unit_laundry_constellation),
            icon = drawable.ic_cn_laundry_filled,
            selected = state.isInUnitLaundryChecked,
            onToggle = { onFilterToggle(InUnitLaundry(isChecked = it)) }
        ),
        SelectableCardFilterItem(
            title = stringResource(string.home_filter_must_have_ac_text),
            icon = drawable.ic_cn_air_conditioning_filled,
            selected = state.isMustHaveAirConditioningChecked,
            onToggle = { onFilterToggle(HomesFilterUpdate.HomesFilterToggleUpdate.HasAC(it)) }
        ),
        SelectableCardFilterItem(
            title = stringResource(string.master_on_site_parking_constellation),
            icon = drawable.ic_cn_parking_filled,
            selected = state.isOnSiteParkingChecked,
            onToggle = { onFilterToggle(OnSiteParking(isChecked = it)) }
        )
    )
    provider?.BuildSelectableCardList(
        Constellation.textStyle.bodySmallBold,
        title = stringResource(string.home_filter_popular_amenities),
        columnCount = 3,
        items = items,
        modifier = modifier
    )
}
