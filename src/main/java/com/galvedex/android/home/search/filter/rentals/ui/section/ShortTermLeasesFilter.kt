/*
 * Renders a single short-term-lease checkbox whose checked value is read from
 * ForRentListingDetailsState and whose toggles go out as ShortTermLease updates through
 * onFilterUpdate. Like the listing-feature section, it builds the items here, lets the optional
 * provider draw them, and gets every state change back from the caller.
 */
package com.galvedex.android.home.search.filter.rentals.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.homefilters.state.ForRentListingDetailsState

@Composable
fun ShortTermLeasesFilter(
    modifier: Modifier = Modifier,
    state: ForRentListingDetailsState = ForRentListingDetailsState(),
    provider: CommonFilterProvider? = null,
    onFilterUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list holds one item, and its lambda passes the received argument on as
        // ShortTermLease(it).
        val filters = listOf(
            CheckboxFilterItem(
                text = stringResource(R.string.short_term_lease),
                checked = state.isShortTermLeaseAvailable(),
                onCheckboxToggled = { onFilterUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.ShortTermLease(it)) })
        )

        val xSmal = Constellation.size.spacing.layout.tight
        // The heading is the pricing string, and the list uses the same start-ward offset and
        // flags as the listing-feature section; nothing renders when provider is null.
        provider?.BuildCheckboxFilterList(
            stringResource(R.string.pricing),
            filters,
            Modifier.offset(x = -xSmal),
            false,
            false,
            isEnabled = true,
        )
    }
}
