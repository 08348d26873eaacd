/*
 * Renders a team module as one vertical column: a header built from the module's image flag, title
 * and description, then its call-to-action buttons, then one card for each team member entry. The
 * same onAction callback is handed to the buttons and to every card, so navigation actions from
 * any of them reach the caller.
 */
package com.galvedex.android.yourteam.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.yourteam.pub.model.YourTeamCard
import com.galvedex.android.yourteam.pub.model.YourTeamModule

@Composable
fun YourTeamComponent(
    modifier: Modifier = Modifier,
    yourTeamModule: YourTeamModule,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // The small padding is chained onto the caller's modifier, so it adds to whatever that
    // modifier already sets.
    Column(
        modifier = modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        YourTeamHeader(
            showImage = yourTeamModule.showImage,
            title = yourTeamModule.title,
            description = yourTeamModule.description
        )
        YourTeamHeaderButtons(
            buttons = yourTeamModule.ctaButtons,
            onAction = onAction,
        )
        // The spacer comes before each card, so an empty list shows only the header and buttons,
        // with no extra gap.
        yourTeamModule.teamMemberModules.forEach { teamMemberModule ->
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
            when (teamMemberModule) {
                is YourTeamCard.Empty -> {
                    YourTeamEmptyCard(data = teamMemberModule, onAction = onAction)
                }
                is YourTeamCard.Member -> {
                    // Member cards fill the width here, while empty cards are given no modifier
                    // from this call.
                    YourTeamMemberCard(
                        modifier = Modifier.fillMaxWidth(),
                        data = teamMemberModule,
                        onAction = onAction
                    )
                }
            }
        }
    }
}
