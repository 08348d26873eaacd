/*
 * Draws a full-width filled "ask a question" button. A tap sends OnMessageRental to the caller's
 * handler, tagged with the listing-attribution message location. The button does no navigation of
 * its own, so the handler decides what happens.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.R
import com.galvedex.android.rentals.analytics.RentalMessageLocation

@Composable
internal fun AskAQuestionButton(eventHandler: (HdpUserEvent) -> Unit, contactFormShowcaseId: String?) {
    val state = ButtonState(
        stringResource(R.string.cta_ask_a_question)
    )
    StyledFilledButton(
        state = state,
        onClick = {
            eventHandler(
                OnMessageRental(
                    contactFormShowcaseId,
                    RentalMessageLocation.LISTING_ATTRIBUTION
                )
            )
        },
        modifier = Modifier.fillMaxWidth()
    )
}
