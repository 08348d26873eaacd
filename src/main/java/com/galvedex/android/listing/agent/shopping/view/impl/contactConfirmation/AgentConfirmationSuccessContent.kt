/*
 * Renders the success state of an agent contact confirmation as a full-width vertical stack: a
 * checkmark icon, a heading, and a body line with the agent's first name formatted into it. From
 * the model it reads only agentFirstName. All spacing, sizes, colors and text styles come from the
 * Constellation theme, so this content follows the app's design tokens and holds no state of its
 * own.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactConfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactConfirmationUiModel
import com.galvedex.android.listing.agent.shopping.view.impl.R

@Composable
fun AgentConfirmationSuccessContent(
    modifier: Modifier = Modifier,
    model: AgentContactConfirmationUiModel = AgentContactConfirmationUiModel()
) {
    // The three children are spaced apart by the theme's default spacing and packed toward the
    // top. They are aligned to the start edge rather than centered.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // The content description is a localized string, so screen readers announce the icon
        // instead of skipping it. The tint comes from the success feedback color role.
        Icon(
            painter = painterResource(ConstellationR.drawable.ic_cn_checkmark_circle_filled),
            contentDescription = stringResource(R.string.listing_agent_shopping_contact_confirmation_logo_description),
            modifier = Modifier
                .size(Constellation.size.dimension.icon.lg),
            tint = Constellation.color.icon.onImpact.feedback.success.hero
        )
        Text(
            text = stringResource(R.string.listing_agent_shopping_contact_confirmation_success_title),
            style = Constellation.textStyle.headingSmallAlt,
            color = Constellation.color.text.neutral
        )
        // When agentFirstName is null, orEmpty passes an empty string as the format argument, so
        // the body still renders with no name in it. The sheet title instead drops out entirely in
        // that case.
        Text(
            text = stringResource(
                R.string.listing_agent_shopping_contact_confirmation_success_body,
                model.agentFirstName.orEmpty()
            ),
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral
        )
    }
}
