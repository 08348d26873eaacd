package com.galvedex.android.hdp.ataglance.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.hdp.ataglance.ui.impl.R
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState

/**
 * Individual row in a [BoxScope.AtAGlance] view
 * @param chunk Items to include in this row.
 * @param modifier The optional Modifier to be applied to the component.
 * @param itemContent Composable for an item, the returned child tile composables must be direct descendants of [RowScope].
 */
@Composable
fun AtAGlanceRow(
    chunk: List<AtAGlanceTileState?>,
    modifier: Modifier = Modifier,
    itemContent: @Composable RowScope.(AtAGlanceTileState) -> Unit,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so fillMaxHeight on tiles and
    // spacers gives every cell in the row the same height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)),
        verticalAlignment = Alignment.Top
    ) {
        // A null entry still takes a column as a weighted spacer, so the tiles after it stay in
        // their columns instead of sliding left.
        chunk.forEach { item ->
            if (item != null) {
                // Tiles are built in this row's scope so they can use weight and share the width
                // with the spacers.
                itemContent(item)
            } else {
                // appends minimum width tiles for layout so that tiles land in the appropriate column
                Spacer(
                    modifier = Modifier
                        .heightIn(min = dimensionResource(id = R.dimen.at_a_glance_tile_minimum_height))
                        .fillMaxHeight()
                        .weight(1f)
                        .testTag("glance spacer")
                )
            }
        }
    }
}
