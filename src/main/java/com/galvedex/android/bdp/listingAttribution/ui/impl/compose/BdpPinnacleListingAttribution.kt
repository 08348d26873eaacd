/*
 * Renders a listing attribution block, choosing by state.isUdp between a full-width card and a hub
 * container as the frame. Both frames hold the same content column: avatar, names, optional
 * verified source, optional review, office hours and a call-to-action bar. The caller's event
 * handler is passed down to the review and the button bar, so their user events reach the caller.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl.compose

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

import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionRatingState
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

private val state = BdpListingAttributionState(
    businessName = "Business Name",
    contactName = "Contact Name",
    phoneNumber = "123-456-7890",
    reviewState = BdpListingAttributionRatingState(3f)
)

@Composable
fun BdpPinnacleListingAttribution(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Only the card branch pads the content itself. The HubContainer branch passes the content the
    // default Modifier, so no padding is added here.
    if (state.isUdp) {
        SurfaceCard(
            modifier = modifier.fillMaxWidth(),
            shape = hubAndSpokeShape()
        ) {
            BdpPinnacleListingAttributionContent(
                state = state,
                modifier = Modifier.padding(
                    horizontal = Constellation.size.spacing.tight,
                    vertical = Constellation.size.spacing.`default`
                ),
                eventHandler = eventHandler
            )
        }
    } else {
        // Attribution is displayed in the HubContainer
        HubContainer(
            modifier = modifier,
            null,
            eventHandler = eventHandler
        ) {
            BdpPinnacleListingAttributionContent(
                state = state,
                eventHandler = eventHandler
            )
        }
    }
}

@Composable
private fun BdpPinnacleListingAttributionContent(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Children are stacked top to bottom in call order, so reordering these calls reorders the
    // layout.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AgentAvatar(
            state = state,
            modifier = Modifier
                .padding(
                    bottom = Constellation.size.spacing.tighter
                )
        )

        AgentText(
            state = state,
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.tighter)
        )

        // When a provider is null, its section is skipped with no placeholder, and the next child
        // follows directly.
        state.verifiedSourceProvider?.BuildVerifiedSource()

        // The review row appears only when reviewState is non-null.
        state.reviewState?.let {
            AgentReview(
                state = it,
                eventHandler = eventHandler
            )
        }

        // This spacer is always added, even when the review and office hours are both absent.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

        state.officeHoursProvider?.BuildBdpOfficeHours()

        CtaButtonBar(
            state = state,
            eventHandler = eventHandler
        )
    }
}

@Composable
private fun AgentText(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier
) {
    val businessName: String? = state.businessName
    val contactName: String? = state.contactName

    // The first matching branch wins. A non-blank business name becomes the heading, with the
    // contact name below it in body style. For example, businessName "" with contactName "Ann"
    // skips to the second branch, which shows "Ann" as the heading. Null and blank names are
    // treated alike.
    when {
        !businessName.isNullOrBlank() -> {
            // In this branch the caller's modifier goes on the wrapping Column. In the
            // contact-only branch it goes on the single Text.
            Column(modifier) {
                Text(
                    text = businessName,
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.headingXS
                )
                if (!contactName.isNullOrBlank()) {
                    Text(
                        text = contactName,
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
        !contactName.isNullOrBlank() -> {
            Text(
                text = contactName,
                modifier = modifier,
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.headingXS
            )
        }
        else -> {
            // Not displaying business and contact name here
        }
    }
}
