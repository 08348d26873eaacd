/*
 * Arranges at-a-glance tiles into a grid. The column count starts from the window width class and
 * is kept in remembered state. A non-wrappable tile whose text reports overflow lowers that count,
 * which recomposes the grid with fewer, wider columns. Each tile is a weighted row of icon and
 * text.
 */
package com.galvedex.android.hdp.ataglance.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.impl.R

/**
 * Lays the at-a-glance tiles out in rows of equal width. Whenever a non-wrappable tile's text
 * overflows, the number of columns is reduced by one (down to a minimum of one).
 */
@Composable
fun AtAGlanceHub(state: AtAGlanceState, modifier: Modifier = Modifier) {
    // Three columns only when the width class is known and not compact; a compact or null class
    // gives two.
    val initialColumns = if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull() == false) 3 else 2
    // `remember` keeps reductions across recompositions, and initialColumns is read only on first
    // composition, so a later width change does not reset the count.
    val columns = remember { mutableIntStateOf(initialColumns) }
    // Each overflow report lowers the count by one, so repeated reports can step 3→2→1, but never
    // below 1.
    val recalculateColumns = { columns.intValue = (columns.intValue - 1).coerceAtLeast(1) }
    // Pad the last row with empty tiles so every row has the same number of columns
    val tilesWithExtra = state.tiles + (0 until ((columns.intValue - state.tiles.size%columns.intValue) % columns.intValue)).map { null }
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // After padding, every chunk holds exactly `columns` entries.
        tilesWithExtra.chunked(columns.intValue).forEach { rowItems ->
            AtAGlanceRow(
                chunk = rowItems
            ) { item ->
                AtAGlanceItem(
                    tile = item,
                    onTextOverflow = if (item.isWrappable) null else recalculateColumns
                )
            }
        }
    }
}

@Composable
private fun RowScope.AtAGlanceItem(
    tile: AtAGlanceTileState,
    onTextOverflow: (() -> Unit)? = null
) {
    // `weight(1f)` gives every tile an equal share of the row width, and `heightIn` sets a minimum
    // height from the dimension resource. The test tag lets UI tests find each tile.
    Row(
        modifier = Modifier
            .heightIn(min = dimensionResource(id = R.dimen.at_a_glance_tile_minimum_height))
            .fillMaxHeight()
            .weight(1f)
            .testTag("glance tile"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AtAGlanceTileIcon(tile.iconResId)
        // The callback is passed on to AtAGlanceTileText, which decides when to report overflow.
        AtAGlanceTileText(
            text = tile.text,
            textStyle = Constellation.textStyle.body,
            onTextOverflow = onTextOverflow
        )
    }
}
