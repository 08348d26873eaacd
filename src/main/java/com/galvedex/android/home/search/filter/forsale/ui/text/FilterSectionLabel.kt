/*
 * Draws one filter section title as single-line text in a Row that takes the caller's modifier and
 * aligns it at the start, centered vertically.
 */
package com.galvedex.android.home.search.filter.forsale.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun FilterSectionLabel(labelText: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Heading semantics let accessibility services jump between sections by heading. Titles
        // too long for one line are cut with an ellipsis.
        Text(
            modifier = Modifier.semantics { heading() },
            text = labelText, overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.headingSmall
        )
    }
}
