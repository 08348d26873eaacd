/*
 * Draws a table inside a muted border as a column of rows, each cell a fixed-width text. The first
 * row is shown in bold.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** A table the copilot posted, row by row; the first row is the header. */
@Composable
internal fun TableBubble(
    rows: List<List<String>>,
    modifier: Modifier,
) {
    Column(modifier = modifier.border(1.dp, Constellation.color.border.muted)) {
        // Only row index 0 is bold; every other row keeps the style's normal weight.
        rows.forEachIndexed { index, cells ->
            Row {
                // Each cell is CELL_WIDTH dp wide, padding included, whatever its text. Columns
                // therefore line up across rows; for example, three cells take 360 dp.
                cells.forEach { cell ->
                    Text(
                        text = cell,
                        style = Constellation.textStyle.body,
                        fontWeight = if (index == 0) FontWeight.Bold else null,
                        modifier = Modifier.width(CELL_WIDTH.dp).padding(Constellation.size.spacing.tighter),
                    )
                }
            }
        }
    }
}

/**
 * Width of every table cell, in dp.
 */
private const val CELL_WIDTH = 120
