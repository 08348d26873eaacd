/*
 * Draws one row of a comparison table: a fixed-width title cell on the left, followed by a
 * horizontally scrolling strip of value cells. The row does not own the ScrollState it scrolls
 * with. A caller that passes the same ScrollState to several rows keeps their value columns moving
 * in step, while every title cell stays in place. Every value cell has the same fixed width, so
 * cells in the same position line up from row to row.
 */
package com.galvedex.android.homecomparison.impl.compose.table.rows

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.impl.R

/**
 * Content row for table
 * Rendering a row: there are two parts:
 * 1. The title of the row  (left side)
 * 2. The contents of the row (right side)
 * These two parts are pinned together, when scrolling horizontally, the right hand side will scroll,
 * while the title will still stay.
 */
@Composable
internal fun HomeComparisonContentRow(
    header: String,
    list: List<String?>?,
    backgroundColor: Color,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // The outer row draws its border at half the default border size, so where two stacked rows
    // meet, their touching edges add up to the full width. The title Text below takes the
    // title-cell width and at most two lines. It fills the row's height, so it grows with the
    // tallest cell instead of setting a height of its own.
    Row(
        modifier
            .background(Constellation.color.bg.softest)
            .border(
                width = dimensionResource(id = R.dimen.home_comparison_table_default_border_size_sh) / 2,
                color = colorResource(id = R.color.home_comparison_border_color)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        /**
         * Row title: on left hand side
         */
        Text(
            text = header,
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh))
                .fillMaxHeight()
                .padding(all = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)),
            maxLines = 2,
            style = Constellation.textStyle.bodyXSBold
        )

        /**
         * Scrolling part
         */
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Providing null for LocalOverscrollConfiguration turns off the overscroll effect for
            // this strip only. Because horizontalScroll comes before background and border in the
            // chain, the background colour and the inner border belong to the scrolled content and
            // move with the cells. defaultMinSize keeps the strip at least one cell tall even when
            // the list is null or empty. A null list draws no cells at all, and a null entry shows
            // the no-data string instead. With three entries the content is three column widths
            // wide; it scrolls only when that is wider than the space left after the title.
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .background(backgroundColor)
                    .border(
                        width = dimensionResource(id = R.dimen.home_comparison_table_default_border_size_sh) / 2,
                        color = colorResource(id = R.color.home_comparison_border_color)
                    )
                    .defaultMinSize(minHeight = dimensionResource(id = R.dimen.home_comparison_cell_height_sh)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                /**
                 * List of content cells
                 */
                list?.forEach { content ->
                    Text(
                        text = content ?: stringResource(id = R.string.home_comparison_no_data_sh),
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh))
                            .fillMaxHeight()
                            .padding(all = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)),
                        style = Constellation.textStyle.bodySmall
                    )
                }
            }
        }
    }
}
