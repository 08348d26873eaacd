/*
 * Draws a bordered card with a success checkmark beside a status line. When the state carries a
 * listing alias or conversation id, it also shows a link-styled "go to inbox" text. Tapping that
 * text passes OnOpenRentalMessages, built from both values, to the supplied eventHandler. The
 * composable keeps nothing of its own beyond a remembered click lambda. Colors, sizes and spacing
 * come from the Constellation theme.
 */
package com.galvedex.android.rentalhdp.contactstatus.ui.impl

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.R as RentalR
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusState
import com.galvedex.android.rentalhdp.event.OnOpenRentalMessages

private val state = RentalContactStatusState("Contacted yesterday", "alias", "id")

@Composable
internal fun RentalContactStatus(
    state: RentalContactStatusState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    NeutralCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        containerColor = Constellation.color.bg.softest,
        border = BorderStroke(Constellation.size.border.default, Constellation.color.border.muted)
    ) {
        // Top alignment keeps the icon level with the first line of text when the FlowRow wraps
        // onto more lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription makes screen readers skip the icon, leaving the status
            // text to carry the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_cn_checkmark_circle_filled),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.feedback.success.heroAlt
            )
            // FlowRow lets the link drop below the status text when both do not fit on one line.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Constellation.size.spacing.default),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
            ) {
                Text(
                    text = state.statusText,
                    style = Constellation.textStyle.bodyBold
                )
                // The link shows unless both values are null or blank. For example, alias "alias"
                // with a null id still shows it, and the event then carries a null conversationId.
                if ((state.listingAlias.isNullOrBlank() && state.conversationId.isNullOrBlank()).not()) {
                    // Keying on eventHandler and state means a new lambda is built only when one
                    // of them changes, so clickable gets the same callback across recompositions.
                    val goToInboxClick = remember(eventHandler, state) {
                        { eventHandler(OnOpenRentalMessages(state.conversationId, state.listingAlias)) }
                    }
                    Text(
                        text = stringResource(RentalR.string.rcs_go_to_inbox),
                        modifier = Modifier.clickable(onClick = goToInboxClick),
                        color = Constellation.color.text.link,
                        style = Constellation.textStyle.bodyBold
                    )
                }
            }
        }
    }
}
