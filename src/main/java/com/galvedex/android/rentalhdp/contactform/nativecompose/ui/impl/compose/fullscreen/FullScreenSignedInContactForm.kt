/*
 * Builds the full-screen contact form shown to a signed-in user, driven entirely by the
 * RentalContactFormViewState passed in. It reads the user's stored name, email and phone, and
 * shows them as read-only text with an edit button instead of input fields. Below that come the
 * message input, the listing contact block and the legal fine print. The same eventHandler is
 * passed to every child that can raise events, so all user actions reach the caller through one
 * callback.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalconnections.visualtransformation.formatToPhoneNumber
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.EditUiIconButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.LegalFinePrint
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.ListingContactInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.MessageTextInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
fun FullScreenSignedInContactForm(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered so the scroll position survives recomposition, for example
    // each time the message text changes.
    val scrollState = rememberScrollState()

    // Padding comes after verticalScroll, so the margin sits inside the scrolling area and scrolls
    // with the content rather than staying fixed around it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = scrollState)
            .padding(Constellation.size.spacing.deviceMarginMobile),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.ncf_your_contact_info),
                style = Constellation.textStyle.headingXS,
            )
            // The weighted spacer takes all leftover row width, which pushes the edit button to
            // the far end while the heading stays at the start.
            Spacer(modifier = Modifier.weight(1f))
            // The edit button only gets the event handler, so whatever editing view it opens is
            // handled by the caller through that event.
            EditUiIconButton(eventHandler = eventHandler)
        }

        // Name, email and phone are joined with newlines into one Text, so they share one style
        // and wrap as a single block; only the phone is reformatted, while name and email are
        // shown as stored.
        Text(
            text = "${state.name}\n${state.email}\n${state.phoneNumber.formatToPhoneNumber()}",
            style = Constellation.textStyle.body,
        )

        // A message validation error from state is shown as this field's supporting text.
        MessageTextInput(
            message = state.message,
            supportingText = state.messageError,
            eventHandler = eventHandler,
        )

        // The trigger info is passed along under the clickstream name so the listing contact block
        // can attach it to the analytics events it fires.
        ListingContactInfo(
            state = state,
            eventHandler = eventHandler,
            clickstreamTriggerInfo = triggerInfo,
        )

        // The fine print gets the same text as the call-to-action button, along with the flag that
        // decides whether the extra disclaimer is shown.
        LegalFinePrint(
            buttonTitle = state.fullScreenCtaButtonText,
            isEliseAi = state.showEliseAiDisclaimer,
            eventHandler = eventHandler,
        )
    }
}

/**
 * Fixed sample data for this form; the user's phone is raw digits that the display formats, while
 * the recipient's phone is already written in formatted form.
 */
private val sampleState = RentalContactFormViewState(
    name = "Alex Tenant",
    phoneNumber = "1234567890",
    email = "alex.tenant@example.com",
    message = "Hi, I'm interested in this property. Can you provide more information?",
    sentToName = "Land Lord",
    sentToTitle = "Property owner",
    sentToPhone = "(123) 456-7890",
    fullScreenCtaButtonText = "Contact Agent",
)
