/*
 * Renders a rental listing's attribution block: a bold title, a contact row with an avatar and
 * contact details, and a bar of call-to-action buttons. A single RentalListingAttributionState
 * flows down from the public composable to the private helpers, and none of them keep their own
 * state. Button clicks are not handled here. They become HdpUserEvent values passed to the
 * caller's eventHandler.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.composeutilities.getDeeplinkUri
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.event.OnShareWithCaseManager
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.common.AgentAvatar
import com.galvedex.android.rentals.analytics.RentalMessageLocation

private val StateWithAgentAndContact = RentalListingAttributionState(
    title = "Listed by management company",
    name = "Darth Vader",
    phoneNumber = "(123) 456-7890",
    businessName = "Death Star, Inc.",
    photoUrl = null,
    verifiedSourceProvider = null,
    ratingAverage = null,
    reviewCount = null,
    reviewUrl = null,
    postingUrl = null,
    isHousingConnector = false,
    showPhoneLink = true,
)

/**
 * Stacks the title, contact row and button bar in a left-aligned column. The caller's modifier
 * applies only to this outer column, and the inner rows always fill its width.
 */
@Composable
fun BdpListingAttribution(
    state: RentalListingAttributionState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        // Row 1: Header
        Text(
            text = state.title,
            style = Constellation.textStyle.bodySmallBold,
        )

        // Row 2: Contact row (Avatar, name, business, verified source)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AgentAvatar(
                name = state.name,
                photoUrl = state.photoUrl
            )
            ContactColumn(state = state)
        }

        // Row 3: CTA buttons
        CtaButtonBar(
            state = state,
            eventHandler = eventHandler
        )
    }
}

@Composable
private fun ContactColumn(
    state: RentalListingAttributionState,
) {
    Column(
        modifier = Modifier.testTag("CONTACT_COLUMN"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        val name = state.name
        // A placeholder appears only when both the name and the business name are null or blank.
        // The phone number then picks the text: with name "", business null and phone "(123)
        // 456-7890", it shows name_undisclosed; if all three are blank it shows
        // name_and_number_undisclosed. Because the lines below print only non-blank values, the
        // placeholder never appears alongside a name or business line.
        if (name.isNullOrBlank() && state.businessName.isNullOrBlank()) {
            if (state.phoneNumber.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.name_and_number_undisclosed),
                    style = Constellation.textStyle.bodySmall,
                    color = Constellation.color.text.subtle,
                )
            } else {
                Text(
                    text = stringResource(R.string.name_undisclosed),
                    style = Constellation.textStyle.bodySmall,
                    color = Constellation.color.text.subtle,
                )
            }
        }
        // Blank or whitespace-only names are dropped, so no empty Text line is drawn.
        state.name?.takeIf { it.isNotBlank() }?.let { name ->
            Text(
                text = name,
                style = Constellation.textStyle.bodySmall,
            )
        }
        state.businessName?.takeIf { it.isNotBlank() }?.let { businessName ->
            Text(
                text = businessName,
                style = Constellation.textStyle.bodySmall,
            )
        }
        // The verified-source line is drawn only when a provider is present. The provider's own
        // composable renders it inside this column.
        state.verifiedSourceProvider?.BuildVerifiedSource()
    }
}

@Composable
private fun CtaButtonBar(
    state: RentalListingAttributionState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // The deep link is read here during composition, and the ask-a-question click lambda captures
    // the value.
    val uri = getDeeplinkUri()
    // IntrinsicSize.Min height combined with fillMaxHeight on each button makes every button as
    // tall as the tallest one. This keeps them level when one label wraps onto two lines.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Housing-connector listings get only the share-with-case-manager button. The call and
        // message buttons are not shown for them.
        if (state.isHousingConnector) {
            CtaButton(
                text = stringResource(R.string.share_with_case_manager),
                onClick = { eventHandler.invoke(OnShareWithCaseManager) }
            )
        } else {
            // The call button appears only for a non-blank phone number. That same string is
            // carried in the OnPhoneNumberClicked event.
            state.phoneNumber?.takeIf { it.isNotBlank() }?.let { phone ->
                CtaButton(
                    text = stringResource(R.string.cta_call_property),
                    onClick = { eventHandler.invoke(OnPhoneNumberClicked(phone)) }
                )
            }

            // The ask-a-question button is always present for non-housing-connector listings.
            // Together with the optional call button, this gives the bar one or two buttons.
            CtaButton(
                text = stringResource(R.string.cta_ask_a_question),
                onClick = {
                    eventHandler.invoke(
                        OnMessageRental(
                            referralUrl = uri,
                            location = RentalMessageLocation.LISTING_ATTRIBUTION
                        )
                    )
                }
            )
        }
    }
}

/**
 * The RowScope receiver is needed for weight(1f), which splits the row's width equally among the
 * buttons. With two buttons, each gets half the width minus the spacing between them.
 */
@Composable
private fun RowScope.CtaButton(text: String, onClick: () -> Unit) {
    StyledFilledButton(
        state = ButtonState(
            text = text,
        ),
        modifier = Modifier.fillMaxHeight().weight(1f),
        onClick = onClick
    )
}
