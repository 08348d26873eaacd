/*
 * Shows the attribution text from TopListingAttributionState unchanged, across the full width it
 * is given, in Constellation's small body style and neutral text color.
 */
package com.galvedex.android.hdp.brokerage.attribution.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** The top-of-page brokerage attribution: one line of small neutral text. */
@Composable
internal fun TopListingAttribution(
    state: TopListingAttributionState,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained onto the caller's modifier rather than replacing it, so padding or
    // other modifiers from the caller still apply.
    Text(
        text = state.attributionText,
        modifier = modifier.fillMaxWidth(),
        style = Constellation.textStyle.bodySmall,
        color = Constellation.color.text.neutral,
    )
}
