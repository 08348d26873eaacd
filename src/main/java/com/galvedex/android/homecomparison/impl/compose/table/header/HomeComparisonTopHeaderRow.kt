/*
 * Builds the top header row of a home comparison table: a blank fixed-width cell on the left, then
 * a horizontally scrolling strip with one photo header per home. The headers appear only while the
 * UI state is DataAvailable. The scroll position lives in the ScrollState the caller passes in,
 * not in state created here. Tapping a header sends an OnPropertyCardClicked event through
 * eventHandler, carrying the home's zpid as an Int, and only when that zpid is non-null.
 */
package com.galvedex.android.homecomparison.impl.compose.table.header

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.impl.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.impl.HomeComparisonUiState
import com.galvedex.android.homecomparison.impl.R

/**
 * Displays the top row of the Home Comparison screen, containing the images of the
 * compared homes.
 */
@Composable
fun HomeComparisonTopRow(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    uiState: HomeComparisonUiState,
    eventHandler: (HomeComparisonUiEvent) -> Unit,
) {

    // The outer row fills the full width and gets the same border color and thickness as the cell
    // inside it.
    Row(
        modifier = modifier
            .background(Constellation.color.bg.neutral)
            .wrapContentHeight()
            .fillMaxWidth()
            .border(
                dimensionResource(R.dimen.home_comparison_table_default_border_size_sh),
                colorResource(R.color.home_comparison_border_color),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This empty box takes up the width of the title-cell dimension, so the scrolling headers
        // start to the right of that column.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.home_comparison_row_title_cell_width_sh))
                .wrapContentHeight()
                .background(Constellation.color.bg.neutral,)
                .border(
                    dimensionResource(R.dimen.home_comparison_table_default_border_size_sh),
                    colorResource(R.color.home_comparison_border_color),
                ),
        )

        // Providing null for the overscroll configuration turns off the overscroll effect for the
        // scrolling headers inside this block.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Only this inner row scrolls, driven by the caller's ScrollState, so the blank left
            // cell stays fixed while the headers move.
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // For any other state the scrolling row stays empty, and only the blank left cell
                // is shown.
                if (uiState is HomeComparisonUiState.DataAvailable) {
                    for (home in uiState.uiModel.homes) {
                        // A null image URL is replaced with an empty string, because the header
                        // takes a non-null value.
                        val imageUrl = home.imageUrl ?: ""
                        // The address is joined as street, city, then state and zipcode separated
                        // by a single space.
                        val address = "${home.address}, ${home.city}, ${home.state} ${home.zipcode}"
                        HomeComparisonHeaderWithPhoto(
                            imageUrl = imageUrl,
                            address = address,
                            onClickEvent = {
                                home.zpid?.let {
                                    // The click handler does nothing when zpid is null, so a home
                                    // without an id cannot raise a click event.
                                    eventHandler(
                                        HomeComparisonUiEvent.OnPropertyCardClicked(
                                            it.toInt()
                                        )
                                    )
                                }

                            },
                        )
                    }
                }
            }
        }
    }
}
