/*
 * Renders a fixed error message for the contact confirmation step: a close-circle icon in the
 * critical feedback color, then a heading and body text, stacked top-aligned and left-aligned in a
 * full-width column.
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
import com.galvedex.android.listing.agent.shopping.view.impl.R

/**
 * Takes no state or callbacks, so it always renders the same content; the caller can only adjust
 * placement through modifier, which is chained before fillMaxWidth.
 */
@Composable
fun AgentConfirmationFailureContent(modifier: Modifier = Modifier) {
    // spacedBy puts the default Constellation spacing between each pair of children, not above the
    // first or below the last.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.default, alignment = Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // The content description is a string resource so screen readers announce the icon.
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_close_circle_filled),
            contentDescription = stringResource(R.string.listing_agent_shopping_contact_confirmation_logo_description),
            modifier = Modifier.size(Constellation.size.dimension.icon.lg),
            tint = Constellation.color.icon.onImpact.feedback.critical.hero,
        )
        // Title and body share the neutral text color and differ only in text style.
        Text(
            text = stringResource(R.string.listing_agent_shopping_contact_confirmation_error_title),
            style = Constellation.textStyle.headingSmallAlt,
            color = Constellation.color.text.neutral,
        )
        Text(
            text = stringResource(R.string.listing_agent_shopping_contact_confirmation_error_body),
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral,
        )
    }
}
