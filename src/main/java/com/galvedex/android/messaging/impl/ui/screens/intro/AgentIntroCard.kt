/*
 * Lays out an agent introduction as one vertically scrollable column. It shows the agent's profile
 * card first, then a padded header and body text block, then one PerkRow per perk in list order.
 * The caller's modifier applies only to the outer column, and each inner column takes its spacing
 * from the Constellation theme.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Generic card component for customizable agent introductions.
 *
 * ## Usage
 * Supply custom copy to the section in the intro card, and you may add "perks" that are visually
 * displayed under the section area.
 */
@Composable
public fun AgentIntroCard(
    modifier: Modifier = Modifier,
    agentDetails: AgentDetails,
    sectionHeader: String,
    sectionContent: String,
    perks: List<AgentIntroPerk>,
) {
    // verticalScroll makes the whole card scroll as one unit when its content is taller than the
    // space given. rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.layout.loose),
        horizontalAlignment = Alignment.Start,
    ) {
        // The nullable fields of AgentDetails are passed through unchecked; this composable does
        // not check them.
        AgentProfileCard(agentModel = agentDetails)
        // Horizontal padding insets only the header and body text. Vertical padding is zero, so
        // the gap above and below comes only from the outer column's spacedBy.
        Column(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = 0.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = Constellation.size.spacing.layout.loose,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = sectionHeader,
                style = Constellation.textStyle.headingMedium,
                textAlign = TextAlign.Start,
            )
            Text(
                text = sectionContent,
                style = Constellation.textStyle.bodySmall,
                textAlign = TextAlign.Start,
            )
        }
        // Perks are separated by the default layout gap rather than the loose gap used between the
        // sections above.
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = Constellation.size.spacing.layout.default,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty list leaves this column with no children. Duplicate perks are each drawn,
            // since nothing filters them.
            perks.forEach {
                PerkRow(perk = it)
            }
        }
    }
}
