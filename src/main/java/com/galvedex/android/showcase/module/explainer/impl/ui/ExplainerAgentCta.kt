/*
 * Builds the agent contact block of the explainer card from an ExplainerAgentCtaState. It shows a
 * bordered box with a header, an avatar-and-text row and a secondary button that passes taps to
 * the caller's onClick. A description follows below the box. The row and the button each read
 * state.agentName on their own. Each picks name-formatted strings, or fallback strings when the
 * name is null or blank, so the avatar label, row text and button title switch together.
 */
package com.galvedex.android.showcase.module.explainer.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.CtaButtonStyle
import com.galvedex.android.ctaprovider.CtaButtonWithSubtitle
import com.galvedex.android.premiumlistings.ui.ProfileImage
import com.galvedex.android.showcase.module.explainer.ExplainerAgentCtaState
import com.galvedex.android.showcase.module.explainer.impl.R

/**
 * This function renders the agent CTA section of the explainer card.
 * The agent CTA section contains the agent's avatar and a button to contact the agent.
 *
 * @param state contains information about the agent to display
 * @param onClick invoked when the agent CTA button is clicked
 */
@Composable
fun ExplainerAgentCta(
    state: ExplainerAgentCtaState,
    onClick: () -> Unit,
) {
    // The outer column puts the default spacing between the bordered box and the trailing
    // description, and the test tag lets UI tests find the whole section.
    Column(
        modifier = Modifier.testTag("EXPLAINER_AGENT_CTA_TEST_TAG"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // The border comes before the padding, so the padding sits inside the rounded outline and
        // keeps the header, row and button off the border line.
        Column(
            modifier = Modifier
                .border(
                    BorderStroke(Constellation.size.border.default, Constellation.color.border.muted),
                    RoundedCornerShape(Constellation.size.radius.obj.soft),
                )
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.explainer_agent_cta_section_header),
                style = Constellation.textStyle.headingXS,
            )
            AgentInfoSection(state)
            // AgentCtaButton is an extension on ColumnScope, so it can only be called inside a
            // Column like this one, where it needs align.
            AgentCtaButton(state, onClick)
        }
        Text(
            text = stringResource(id = R.string.explainer_agent_cta_section_description),
            style = Constellation.textStyle.body,
        )
    }
}

@Composable
private fun AgentInfoSection(state: ExplainerAgentCtaState) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name is read once into a local, so the isNullOrBlank check lets the else branches
        // use it as a non-null String for the formatted strings.
        val agentName = state.agentName
        // Fall back to generic texts when the agent's name is unknown
        val avatarDescription = if (agentName.isNullOrBlank()) {
            stringResource(id = R.string.explainer_agent_avatar_fallback_description)
        } else {
            stringResource(id = R.string.explainer_agent_avatar_description, agentName)
        }
        val ctaDescription = if (agentName.isNullOrBlank()) {
            stringResource(id = R.string.explainer_agent_cta_fallback_description)
        } else {
            stringResource(id = R.string.explainer_agent_cta_description, agentName)
        }
        // The chosen description becomes the avatar's accessibility label, and the end padding
        // separates the avatar from the row text.
        ProfileImage(
            avatarSize = AvatarSize.L,
            imageUrl = state.imageUrl,
            modifier = Modifier.padding(end = Constellation.size.spacing.default),
            imageAccessibilityLabel = avatarDescription,
        )
        Text(
            text = ctaDescription,
            style = Constellation.textStyle.body,
        )
    }
}

@Composable
private fun ColumnScope.AgentCtaButton(
    state: ExplainerAgentCtaState,
    onClick: () -> Unit,
) {
    val agentName = state.agentName
    // This uses the same null-or-blank rule as AgentInfoSection, so the button title falls back at
    // the same time as the row text.
    val buttonText = if (agentName.isNullOrBlank()) {
        stringResource(id = R.string.explainer_agent_cta_button_fallback_text)
    } else {
        stringResource(id = R.string.explainer_agent_cta_button_text, agentName)
    }
    // With a null subtitle only the title shows, and a long agent name is cut off with an ellipsis
    // instead of wrapping.
    CtaButtonWithSubtitle(
        title = buttonText,
        subtitle = null,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally),
        overflow = TextOverflow.Ellipsis,
        style = CtaButtonStyle.SECONDARY,
    )
}
