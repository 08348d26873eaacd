/*
 * Draws a coloured band of fixed height that labels a group of table rows. Its width is worked out
 * from the same title-cell and column-width dimensions the content rows use, so the band spans
 * exactly the title column plus columnCount value columns.
 */
package com.galvedex.android.homecomparison.impl.compose.table.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.impl.R

/**
 * Header for section groups
 */
@Composable
internal fun HomeComparisonSectionHeader(label: String, columnCount: Int, modifier: Modifier = Modifier) {
    val defaultColumnWidth = dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh)
    val rowTitleWidth = dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh)

    // Worked example: with columnCount 3, the width is the title width plus three column widths.
    // With columnCount 0, it is only the title width.
    val sectionWidth = defaultColumnWidth * columnCount + rowTitleWidth

    // The Box is not inside a horizontalScroll, so the band does not move when the rows' value
    // cells scroll.
    Box(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.home_comparison_cell_section_height_sh))
            .width(sectionWidth)
            .background(colorResource(id = R.color.home_comparison_section_header_bg_color)),
        contentAlignment = Alignment.TopStart
    ) {
        // The Text's own CenterStart alignment overrides the Box's TopStart default, so the label
        // is centred vertically and sits a small inset from the start edge.
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .padding(start = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)),
            style = Constellation.textStyle.bodySmallBold
        )
    }
}
