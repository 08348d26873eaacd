/*
 * Lays out a full-width row of call-to-action buttons for listing attribution and turns each click
 * into an HdpUserEvent passed to the caller's eventHandler. The state decides which buttons
 * appear: a housing-connector listing gets only a share button, and any other listing gets an ask
 * button, plus a call button when a phone number is present. Every button takes an equal share of
 * the width. The row's intrinsic minimum height lets all buttons stretch to match the tallest one.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.bdp.listingAttribution.ui.impl.R
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.event.OnShareWithCaseManager
import com.galvedex.android.rentals.analytics.RentalMessageLocation

private val state = BdpListingAttributionState()

@Composable
internal fun CtaButtonBar(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Read once per composition and captured by the ask-button lambda, so a click sends the value
    // from the latest composition.
    val deeplinkUri = getDeeplinkUri()
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.tightest),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This branch shows only the share button, so the call and ask buttons never appear
        // alongside it.
        if (state.isHousingConnector) {
            CtaButton(
                text = stringResource(R.string.bdp_la_share_with_case_manager),
                onClick = { eventHandler.invoke(OnShareWithCaseManager) }
            )
        } else {
            // A null, empty or whitespace-only number such as "  " skips the call button, leaving
            // the ask button alone to fill the row.
            state.phoneNumber?.takeIf { it.isNotBlank() }?.let {
                CtaButton(
                    text = stringResource(R.string.bdp_la_cta_call_property),
                    onClick = { eventHandler.invoke(OnPhoneNumberClicked(it)) }
                )
            }

            CtaButton(
                text = stringResource(R.string.bdp_la_cta_ask_a_question),
                onClick = { eventHandler.invoke(
                    OnMessageRental(
                        deeplinkUri,
                        RentalMessageLocation.LISTING_ATTRIBUTION
                    )
                ) },
            )
        }
    }
}

/**
 * The RowScope receiver is what makes weight available, so this can only be called inside a Row.
 */
@Composable
private fun RowScope.CtaButton(
    text: String,
    onClick: () -> Unit,
) {
    // With weight(1f), two buttons each take half the width. fillMaxHeight against the
    // IntrinsicSize.Min row means a wrapped label in one button makes both buttons the same
    // height.
    StyledFilledButton(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        state = ButtonState(text),
        onClick = onClick
    )
}
