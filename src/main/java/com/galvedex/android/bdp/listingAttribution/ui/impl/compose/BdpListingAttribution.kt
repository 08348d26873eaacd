/*
 * Renders a listing attribution block from a BdpListingAttributionState. The state's isUdp flag
 * picks the outer container, and both containers hold the same private content composable. That
 * content puts a row of names, an optional verified source and an optional review beside
 * AgentAvatar, then adds optional office hours and a button bar below. Each optional piece is
 * skipped when its state field or provider is null, and the one eventHandler is passed down to the
 * container, the review and the button bar.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

private val state =
    BdpListingAttributionState(
        businessName = "Business Name",
        contactName = "Contact Name",
        phoneNumber = "123-456-7890",
        reviewState = BdpListingAttributionRatingState(3.0f),
    )

@Composable
fun BdpListingAttribution(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // When isUdp is true, the caller's modifier goes to a full-width SurfaceCard and the content
    // gets its own tight horizontal and default vertical padding; otherwise the modifier goes to
    // HubContainer and the content gets no padding of its own.
    if (state.isUdp) {
        SurfaceCard(
            modifier = modifier.fillMaxWidth(),
            shape = hubAndSpokeShape(),
            content = {
                BdpListingAttributionContent(
                    state = state,
                    modifier =
                        Modifier.padding(
                            horizontal = Constellation.size.spacing.tight,
                            vertical = Constellation.size.spacing.default,
                        ),
                    eventHandler = eventHandler,
                )
            },
        )
    } else {
        // Arguments are passed by position: the modifier, then null, then the event handler.
        HubContainer(
            modifier,
            null,
            eventHandler,
            content = {
                BdpListingAttributionContent(
                    state = state,
                    eventHandler = eventHandler,
                )
            },
        )
    }
}

@Composable
private fun BdpListingAttributionContent(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column all the row width left after AgentAvatar and the
            // tighter spacing, so AgentAvatar keeps its place at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AgentText(
                    state = state,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                )

                // The provider's build function is called as an extension composable, so a null
                // provider emits nothing here.
                state.verifiedSourceProvider?.BuildVerifiedSource()

                // AgentReview receives only the nested review state and the handler, and is
                // skipped when reviewState is null.
                state.reviewState?.let {
                    AgentReview(state = it, eventHandler = eventHandler)
                }
            }

            AgentAvatar(state = state)
        }

        // The looser spacer is always emitted, even when officeHoursProvider is null, so the top
        // row and the button bar are still kept apart in that case.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

        state.officeHoursProvider?.BuildBdpOfficeHours()

        CtaButtonBar(state = state, eventHandler = eventHandler)
    }
}

@Composable
private fun AgentText(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier,
) {
    // With both names null or blank, the whole Column is left out, along with the bottom padding
    // the caller passed in, so no empty gap shows above the verified source.
    if (state.businessName.isNullOrBlank() && state.contactName.isNullOrBlank()) {
        return
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each name is shown only if it is non-blank, the business name in bold above the contact
        // name; for example, a blank businessName with contactName "Contact Name" renders only
        // "Contact Name".
        state.businessName?.takeIf(String::isNotBlank)?.let { businessName ->
            Text(
                text = businessName,
                style = Constellation.textStyle.bodyBold,
            )
        }

        state.contactName?.takeIf(String::isNotBlank)?.let { contactName ->
            Text(
                text = contactName,
                style = Constellation.textStyle.body,
            )
        }
    }
}
