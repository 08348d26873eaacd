/*
 * Renders one tappable search-result card: an icon beside a title and description, with an action
 * label under them pushed to the end edge. The public composable wraps a NeutralCard around a
 * column that calls the content composable and then the footer composable, passing each the same
 * model. No state is kept; every shown value comes from the model's icon, title, description and
 * actionText, and a tap anywhere on the card hands that model back to onClick.
 */
package com.galvedex.android.agentdirectory.ui.card.propertyless

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentdirectory.components.R
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard

@Composable
public fun AgentDirectoryFinderPLCCard(
    modifier: Modifier = Modifier,
    agentDirectoryFinderPLCCardModel: AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel,
    onClick: (AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel) -> Unit = {},
) {
    // The test tag lets UI tests find the card, and the clickable covers the whole card, passing
    // the whole model so the caller knows which result was tapped; the default onClick does
    // nothing.
    NeutralCard(
        modifier =
        modifier
            .testTag("agent_directory_plc_card")
            .wrapContentSize()
            .clickable { onClick(agentDirectoryFinderPLCCardModel) },
    ) {
        Column(
            modifier =
            Modifier.padding(
                Constellation.size.spacing.default,
            ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
        ) {
            // Content is placed first and the footer under it, with the tighter spacing between
            // them.
            AgentDirectoryFinderPLCCardContent(agentDirectoryFinderPLCCardModel)
            AgentDirectoryFinderPLCCardFooter(agentDirectoryFinderPLCCardModel)
        }
    }
}

@Composable
private fun AgentDirectoryFinderPLCCardContent(
    model: AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel,
) {
    Row(
        modifier =
        Modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top,
    ) {
        // The painter takes its resource id from the model, but the content description and tint
        // are fixed, so every icon is announced with the same phone-icon text.
        Icon(
            modifier =
            Modifier.size(Constellation.size.dimension.icon.xl),
            painter = painterResource(model.icon.icon),
            contentDescription =
            stringResource(id = R.string.agent_directory_phone_icon_content_description),
            tint =
            Constellation.color.icon.express.insight.hero,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In Compose an explicit fontSize overrides the style's, so the title takes bold
            // weight from bodyBold but its size from body, matching the description.
            Text(
                text = model.title,
                modifier =
                Modifier.padding(start = 0.dp, top = Constellation.size.spacing.none, end = 0.dp, bottom = 0.dp),
                style = Constellation.textStyle.bodyBold,
                fontSize = Constellation.textStyle.body.fontSize
            )
            // The description keeps the body style, so only weight sets it apart from the title.
            Text(
                text = model.description,
                modifier =
                Modifier.padding(start = 0.dp, top = Constellation.size.spacing.none, end = 0.dp, bottom = 0.dp),
                style = Constellation.textStyle.body,
                fontSize = Constellation.textStyle.body.fontSize
            )
        }
    }
}

@Composable
private fun AgentDirectoryFinderPLCCardFooter(
    model: AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel,
) {
    // The box fills the card's width so the text's own TopEnd alignment, which overrides the box's
    // TopStart, can place the action text at the far end edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier =
            Modifier
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tighter,
                ).align(Alignment.TopEnd),
            text = model.actionText,
            color = Constellation.color.text.action.hero,
            style = Constellation.textStyle.bodyBold,
            fontSize = Constellation.textStyle.body.fontSize
        )
    }
}
