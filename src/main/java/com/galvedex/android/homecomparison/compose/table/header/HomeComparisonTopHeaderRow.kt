/*
 * Draws the header row of a home comparison table. On the left is a fixed-width blank corner cell,
 * and to its right is one photo-and-address header per home inside a horizontally scrolling row.
 * The caller passes in the ScrollState, so the scroll position is held outside this row. Headers
 * appear only when the UI state carries data, and taps are sent to the event handler as
 * property-card clicks.
 */
package com.galvedex.android.homecomparison.compose.table.header

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.R

/**
 * The modifier applies only to the outer row. The corner cell and the inner scrolling row each
 * start from a fresh Modifier.
 */
@Composable
fun HomeComparisonTopRow(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    uiState: HomeComparisonUiState,
    eventHandler: (HomeComparisonUiEvent) -> Unit
) {
    // The outer row fills the width and sizes its height to content, with a border around it. The
    // corner cell draws the same border again on its own edges.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(Constellation.color.bg.neutral)
            .wrapContentHeight()
            .fillMaxWidth()
            .border(
                dimensionResource(id = R.dimen.home_comparison_table_default_border_size_sh),
                colorResource(id = R.color.home_comparison_border_color)
            )
    ) {
        // 1. First column empty cell with border
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh))
                .wrapContentHeight()
                .background(Constellation.color.bg.neutral)
                .border(
                    dimensionResource(id = R.dimen.home_comparison_table_default_border_size_sh),
                    colorResource(id = R.color.home_comparison_border_color)
                )
        )

        // 2. All following columns in scrollable container
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // With the overscroll configuration set to null, no overscroll effect shows at either
            // end of the scroll.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.horizontalScroll(scrollState)
            ) {
                // For any other state, the scrolling row stays empty and only the corner cell is
                // visible.
                if (uiState is HomeComparisonUiState.DataAvailable) {
                    // Headers follow the order of the homes list. A null imageUrl becomes an empty
                    // string, and the address is joined as "address, city, state zipcode".
                    uiState.uiModel.homes.forEach { data ->
                        HomeComparisonHeaderWithPhoto(
                            imageUrl = data.imageUrl ?: "",
                            addressText = data.address + ", " + data.city + ", " + data.state + " " + data.zipcode,
                            onClickEvent = remember(data, eventHandler) {
                                {
                                    // Keying remember on data and eventHandler rebuilds this
                                    // lambda only when one of them changes. A home with a null
                                    // zpid sends no event when tapped.
                                    data.zpid?.let { zpid ->
                                        eventHandler(HomeComparisonUiEvent.OnPropertyCardClicked(zpid.toInt()))
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
