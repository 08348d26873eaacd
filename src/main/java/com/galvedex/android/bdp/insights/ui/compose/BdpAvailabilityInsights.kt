/*
 * Draws the availability insight state as a full-width column of up to two texts, each styled for
 * its role.
 */
package com.galvedex.android.bdp.insights.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The availability insight: its title over its description. A blank part is left out.
 */
@Composable
fun BdpAvailabilityInsights(state: BdpAvailabilityInsightsState, modifier: Modifier = Modifier) {
    // spacedBy adds space only between children that are drawn, so a blank part leaves no gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // This null check also lets state.title be smart-cast to String for Text.
        if (!state.title.isNullOrBlank()) {
            Text(text = state.title, style = Constellation.textStyle.bodyBold)
        }
        // Same check for the description, which also gives the smart cast that Text needs.
        if (!state.description.isNullOrBlank()) {
            Text(text = state.description, style = Constellation.textStyle.body)
        }
    }
}
