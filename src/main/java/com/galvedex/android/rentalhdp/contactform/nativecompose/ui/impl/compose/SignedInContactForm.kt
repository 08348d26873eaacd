/*
 * Renders the contact form for a user whose details are already filled in. It shows a heading row
 * with an edit button, a read-only summary of name, email and formatted phone, then the message
 * input, send button, listing contact info and legal fine print, all in one column. All data comes
 * in through RentalContactFormViewState. Every user action goes out through the single
 * eventHandler lambda, which is passed down unchanged to the children. triggerInfo is only
 * forwarded to the send button and the listing contact info.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalconnections.visualtransformation.formatToPhoneNumber
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

private val state = RentalContactFormViewState(
    name = "John Doe",
    phoneNumber = "123-456-7890",
    email = "jdoe@mail.example",
    message = "I'd like to schedule a tour.",
    sentToName = "Jane Doe",
    sentToPhone = "123-456-7890"
)

@Composable
fun SignedInContactForm(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // spacedBy puts the default gap between every child, so the sections below need no spacers of
    // their own. The bottom padding adds the same gap after the last child.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.ncf_your_contact_info),
                style = Constellation.textStyle.headingXS
            )
            // The weighted spacer takes all leftover row width, which pushes the edit button to
            // the trailing edge while the heading stays at the start.
            Spacer(Modifier.weight(1f))
            EditUiIconButton(eventHandler)
        }

        //contact info preview/summary
        Text(
            text = state.name + "\n" + state.email + "\n" + state.phoneNumber.formatToPhoneNumber(),
            style = Constellation.textStyle.body
        )

        //message text input
        MessageTextInput(state.message, state.messageError, eventHandler)

        //send tour request button
        SendTourRequestButton(state, eventHandler, triggerInfo)

        ListingContactInfo(state, eventHandler, triggerInfo)

        // Gets the send-tour-request string and the state's showEliseAiDisclaimer flag. What is
        // shown from them is decided inside LegalFinePrint.
        LegalFinePrint(
            stringResource(R.string.ncf_send_tour_request),
            state.showEliseAiDisclaimer,
            eventHandler
        )
    }
}
