/*
 * Draws a table's column titles as one row of equal-width, small bold text cells, with the whole
 * row cut off from accessibility semantics.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun HeaderRow(columnTitles: List<String>) {
    // The empty clearAndSetSemantics block removes the semantics of the row and of every child
    // Text, rather than merging them. The spacing here is tighter than DefaultRow's default
    // spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            // Header titles are hidden from accessibility services
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        // Every title takes weight 1f, so the number of titles sets the column count, and each
        // title gets an equal share of the width left after spacing.
        columnTitles.forEach { columnTitle ->
            Text(
                text = columnTitle,
                modifier = Modifier
                    .weight(1f),
                style = Constellation.textStyle.bodySmallBold,
                textAlign = TextAlign.Start
            )
        }
    }
}
