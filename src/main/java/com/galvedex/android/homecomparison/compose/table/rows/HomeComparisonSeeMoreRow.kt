/*
 * Draws the expand/collapse row of the comparison table, sized to span the title cell plus every
 * home's content column. The row is stateless. The caller owns the open state, passes it in as
 * isOpened, and flips it when onClick fires. isOpened only picks the chevron direction and the
 * label text. Both the whole row and the chevron button call the same onClick, so a tap anywhere
 * on the row toggles it.
 */
package com.galvedex.android.homecomparison.compose.table.rows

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

import com.galvedex.android.constellation.lib.R as CR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.R

/**
 * Clickable row that toggles between "see more" and "see less", spanning the title cell
 * plus one content column per compared home.
 */
@Composable
fun HomeComparisonSeeMoreRow(
    isOpened: Boolean,
    columnCount: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val defaultContentColumnWidth = dimensionResource(R.dimen.home_comparison_default_content_column_width_sh)
    val rowTitleCellWidth = dimensionResource(R.dimen.home_comparison_row_title_cell_width_sh)
    // Total width is one content column per home plus the title cell. For example, a 120dp column,
    // a 100dp title and 3 homes give 460dp, and a columnCount of 0 leaves only the title width.
    val columnWidth = defaultContentColumnWidth * columnCount + rowTitleCellWidth

    // Builds on the caller's modifier, so the caller's modifiers are applied before the
    // background, sizing and click handling added here.
    val clickableModifier = modifier
        .background(Constellation.color.bg.neutral)
        .width(columnWidth)
        .height(dimensionResource(R.dimen.home_comparison_see_more_section_height_sh))
        .fillMaxWidth()
        .clickable {
            onClick()
        }
    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button has its own click handler. A tap on the icon is consumed by the button rather
        // than the row, so onClick still runs once.
        IconButton(
            onClick = onClick
        ) {
            // The chevron points up while the row is open and down while it is closed.
            Icon(
                painter = painterResource(if (isOpened) CR.drawable.ic_cn_chevron_up_filled else CR.drawable.ic_cn_chevron_down_filled),
                contentDescription = stringResource(R.string.home_comparison_see_more_sh),
                Modifier.width(dimensionResource(R.dimen.home_comparison_see_more_icon_width_sh)),
                tint = Constellation.color.icon.link,
            )
        }
        // The label follows isOpened just as the icon does, showing "see less" when open.
        Text(
            text = if (isOpened) stringResource(R.string.home_comparison_see_less_sh) else stringResource(R.string.home_comparison_see_more_sh),
            color = Constellation.color.text.link,
            style = Constellation.textStyle.bodySmall
        )
    }
}
