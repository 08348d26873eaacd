/*
 * Holds one shared composable lambda that draws a small bold "Search history" label, meant to be
 * placed as a header item in a lazy list above the history rows.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object ComposableSingletonsSearchResults {

    /**
     * Start and end padding both use the default spacing, so the label lines up horizontally with
     * rows padded by that value; top and bottom use the separate tighter and tightest values.
     */
    public val searchHistoryHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Search history",
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.tighter,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.tightest
            ),
            style = Constellation.textStyle.bodySmallBold
        )
    }

}
