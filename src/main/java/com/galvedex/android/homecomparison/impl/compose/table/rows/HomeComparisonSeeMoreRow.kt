/*
 * Draws the footer row of the comparison table that toggles whether more rows are shown. The
 * caller owns the `expanded` flag and flips it in `onClick`. The whole row and its icon button
 * both call that same callback. Its width is one content column per visible home plus the
 * row-title cell, so it spans the same width as those columns. The chevron and the label both
 * switch on `expanded`.
 */
package com.galvedex.android.homecomparison.impl.compose.table.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.impl.R

/**
 * "See more" row at table bottom to toggle table expansion
 * @param expanded current expanded state
 * @param columnCount number of home columns that visible to user
 * @param modifier modifier
 * @param onClick called user toggle visible rows
 */
@Composable
fun HomeComparisonSeeMoreRow(
    expanded: Boolean,
    columnCount: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Both widths are read as Dp from resources so they can be multiplied and added into the row
    // width below.
    val defaultContentColumnWidth = dimensionResource(R.dimen.home_comparison_default_content_column_width_sh)
    val rowTitleCellWidth = dimensionResource(R.dimen.home_comparison_row_title_cell_width_sh)
    // Width is column width × columnCount + title width: with 3 columns of 100dp and a 120dp title
    // cell the row is 420dp. A columnCount of 0 leaves only the title width. Because
    // `fillMaxWidth` follows the explicit width, the fixed width already set wins.
    Row(
        modifier = modifier
            .background(Constellation.color.bg.neutral)
            .width(defaultContentColumnWidth * columnCount + rowTitleCellWidth)
            .height(dimensionResource(R.dimen.home_comparison_see_more_section_height_sh))
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Taps on the icon go to the button, which calls the same `onClick` as the row, so the
        // toggle fires either way.
        IconButton(onClick = onClick) {
            // The chevron points up while expanded, inviting a collapse, and down while collapsed.
            val iconRes = if (expanded) {
                ConstellationR.drawable.ic_cn_chevron_up_filled
            } else {
                ConstellationR.drawable.ic_cn_chevron_down_filled
            }
            // The content description stays the "see more" string in both states; only the visible
            // label below changes.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(R.string.home_comparison_see_more_sh),
                modifier = Modifier
                    .width(dimensionResource(R.dimen.home_comparison_see_more_icon_width_sh)),
                tint = Constellation.color.icon.link
            )
        }
        // The label alternates between the see-less and see-more strings on the same flag as the
        // chevron.
        Text(
            text = if (expanded) stringResource(R.string.home_comparison_see_less_sh) else stringResource(R.string.home_comparison_see_more_sh),
            color = Constellation.color.text.link,
            style = Constellation.textStyle.bodySmall
        )
    }
}
