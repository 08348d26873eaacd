/*
 * Renders the key/value pairs of an NLSPartialQueryBottomSheetState as a scrollable two-column
 * list, capped at half the screen height. Each map entry becomes one lazy row with a bold label
 * and a single-line value. The sheet's title is not drawn as text here; it is read only through
 * the list's merged accessibility description.
 */
package com.galvedex.android.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Sample state with six entries; linkedMapOf keeps insertion order, so rows appear from Param 1 to
 * Param 6.
 */
private val partialQueryState = run {
    NLSPartialQueryBottomSheetState(
        title = "Showing results for...",
        parameters = linkedMapOf(
            "Param 1" to "Param 1 value",
            "Param 2" to "Param 2 value",
            "Param 3" to "Param 3 value",
            "Param 4" to "Param 4 value",
            "Param 5" to "Param 5 value",
            "Param 6" to "Param 6 value"
        )
    )
}

@Composable
fun NLSPartialQueryBottomSheetContent(state: NLSPartialQueryBottomSheetState) {
    // The max height uses integer division before converting to dp, so a screenHeightDp of 801
    // gives 400.dp. Longer lists scroll inside that bound.
    LazyColumn(
        modifier = Modifier
            .heightIn(
                min = Constellation.size.spacing.none,
                max = (LocalConfiguration.current.screenHeightDp / 2).dp
            )
            .padding(Constellation.size.spacing.layout.tightest)
            .fillMaxWidth()
            .semantics(true) {
                // Merging descendants makes a screen reader announce one string, joined with the
                // default ", " separator, for example "Showing results for... Param 1 Param 1
                // value, Param 2 Param 2 value".
                contentDescription = "${state.title} " + state.parameters.entries.joinToString { "${it.key} ${it.value}" }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each entry becomes an unkeyed item, so rows are identified by their position.
        state.parameters.entries.forEach { entry ->
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Constellation.size.spacing.layout.tight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 4.5 and 5.5 weights split the row width 45/55. End-aligned labels sit
                    // flush against their values.
                    Text(
                        modifier = Modifier
                            .weight(4.5f)
                            .padding(end = Constellation.size.spacing.default),
                        text = entry.key,
                        style = Constellation.textStyle.body.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
                    )
                    // Only the value is clipped to one line with an ellipsis; a long label wraps
                    // instead.
                    Text(
                        modifier = Modifier
                            .weight(5.5f),
                        text = entry.value,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
    }
}
