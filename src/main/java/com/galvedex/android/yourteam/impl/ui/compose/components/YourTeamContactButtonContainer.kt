/*
 * Renders a team member's contact methods as a vertical list of rows, each showing a description
 * and a set of icon buttons. The container walks the contact list and passes each entry's
 * description and buttons into a row. The row turns every button that has a navigation action into
 * an icon button. A tap sends that action unchanged to the caller's onAction callback, so
 * navigation itself is handled outside these composables.
 */
package com.galvedex.android.yourteam.impl.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.yourteam.pub.model.YourTeamMemberContactMethod

/**
 * Takes its contact methods already built; it does no sorting or filtering of contacts itself.
 */
@Composable
internal fun YourTeamContactButtonContainer(
    modifier: Modifier = Modifier,
    contactInfo: List<YourTeamMemberContactMethod>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A Divider is drawn before every row, so the first row also has a line above it and none
        // follows the last. An empty list composes an empty Column.
        contactInfo.forEach {
            Divider()
            YourTeamContactRow(
                modifier = Modifier
                    .testTag(tag = "YOUR_TEAM_CONTACT_ROW")
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = ConstellationTheme.dimen.spacingSmall,
                    ),
                contactDisplayInfo = it.description,
                actions = it.buttons,
                onAction = onAction,
            )
        }
    }
}

/**
 * Stateless, so each recomposition rebuilds the row straight from its arguments.
 */
@Composable
internal fun YourTeamContactRow(
    modifier: Modifier = Modifier,
    contactDisplayInfo: String,
    actions: List<ZgIlluminateHubModuleButton.IconOnly>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all width the buttons leave free, which pushes the buttons to
        // the row's end and lets long text wrap instead of squeezing them.
        Text(
            text = contactDisplayInfo,
            modifier = Modifier
                .weight(weight = 1.0f)
                .padding(
                    end = ConstellationTheme.dimen.spacingXSmall,
                ),
        )
        // Buttons keep list order. With no actions, the row shows only the text.
        actions.forEach {
            // Buttons whose navAction is null produce nothing: no disabled or placeholder icon is
            // drawn. The lambda parameter is named, so the inner it still means the button and
            // supplies the icon resource.
            it.navAction?.let {
                navAction ->
                IconButton(
                    onClick = { onAction(navAction) },
                    modifier = Modifier.testTag(tag = "YOUR_TEAM_CONTACT_BUTTON"),
                ) {
                    // Clip, then background, then padding gives a circular tertiary-coloured disc
                    // with the brand-tinted icon inset by the extra-small spacing.
                    Icon(
                        painter = painterResource(it.icon.iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(shape = CircleShape)
                            .background(color = ConstellationTheme.colors.backgroundTertiary)
                            .padding(ConstellationTheme.dimen.spacingXSmall),
                        tint = ConstellationTheme.colors.brandPrimary,
                    )
                }
            }
        }
    }
}
