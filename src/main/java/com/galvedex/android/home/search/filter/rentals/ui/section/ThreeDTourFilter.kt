/*
 * Renders the 3D tour choice of the rentals filter as a one-item checkbox list. The box's checked
 * value comes from state.is3DTourAvailable(), and each toggle is sent to onVirtualTourToggle as a
 * VirtualTour update. The list is drawn by CommonFilterProvider, so the column stays empty when
 * provider is null.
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

/**
 * Three D Tour filter Composable
 */
@Composable
internal fun ThreeDTourFilter(
    modifier: Modifier = Modifier,
    state: ForRentListingDetailsState = ForRentListingDetailsState(),
    provider: CommonFilterProvider? = null,
    onVirtualTourToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val filterTitle = stringResource(R.string.three_d_tour)

        // The checked value is read from state again on each recomposition. The callback wraps
        // whatever value the checkbox passes in a VirtualTour toggle update.
        val checkboxes = listOf(
            CheckboxFilterItem(
                filterTitle,
                state.is3DTourAvailable(),
                onCheckboxToggled = {
                    onVirtualTourToggle(HomesFilterUpdate.HomesFilterToggleUpdate.VirtualTour(it))
                }
            )
        )
        val innerHorizontalPadding = Constellation.size.spacing.layout.tight
        // The negative x offset moves the list left by the tight layout spacing. Offset shifts
        // only where it is drawn, not the space the column gives it.
        val checkboxContainerModifier = Modifier.offset(x = -innerHorizontalPadding)
        // The media string is passed as title, while showTitle, isExpanded and isEnabled are fixed
        // to false, false and true.
        provider?.BuildCheckboxFilterList(
            title = stringResource(R.string.media),
            items = checkboxes,
            modifier = checkboxContainerModifier,
            showTitle = false,
            isExpanded = false,
            isEnabled = true
        )
    }
}
