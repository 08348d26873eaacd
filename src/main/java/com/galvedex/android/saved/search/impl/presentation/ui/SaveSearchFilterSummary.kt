/*
 * Shows a filters heading above the search's filter description, and reports taps on the
 * description through onFilterDescriptionClick. The two Text elements are emitted with no wrapping
 * layout, so the caller's layout places them; inside SaveSearchContent's Column they stack
 * vertically.
 */
package com.galvedex.android.saved.search.impl.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.savedsearch.impl.R

@Composable
fun SaveSearchFilterSummary(modifier: Modifier = Modifier, description: String, onFilterDescriptionClick: () -> Unit) {
    Text(
        text = stringResource(R.string.filters),
        modifier = modifier.padding(top = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmallBold
    )
    // Uses a fresh Modifier, so the caller's modifier affects only the heading. Padding comes
    // before clickable, so the padded margin around the text does not respond to taps.
    Text(
        text = AnnotatedString(description),
        modifier = Modifier
            .padding(vertical = Constellation.size.spacing.default)
            .clickable(onClick = onFilterDescriptionClick)
            .testTag("SAVE_SEARCH_FILTER_SUMMARY"),
        style = Constellation.textStyle.bodySmall
    )
}
