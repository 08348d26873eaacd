/*
 * Renders the agent finder header as a left-aligned, full-width column. It shows a neutral heading
 * with the search results title, then a second heading in the trust accent colour with the search
 * bar's location. A tighter spacing gap follows, then a subtle body-style description.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentFinderScreenTitle(
    model: AgentFinderModel,
    modifier: Modifier = Modifier
) {
    // Start, top and end take the default spacing token, while bottom is zero so whatever follows
    // sits directly under the description.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title from the search results
        Text(
            text = model.searchResults?.title ?: "",
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingSmall,
        )

        // A missing search bar or location falls back to an empty string, so this row still
        // renders with no text rather than being dropped. The title and description fall back the
        // same way.
        Text(
            text = model.agentDirectorySearchBar?.titleLocation ?: "",
            color = Constellation.color.text.express.trust.hero,
            style = Constellation.textStyle.headingSmall,
        )

        // Spacing between title and description
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))

        // Description from the search results
        Text(
            text = model.searchResults?.description ?: "",
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall,
        )
    }
}
