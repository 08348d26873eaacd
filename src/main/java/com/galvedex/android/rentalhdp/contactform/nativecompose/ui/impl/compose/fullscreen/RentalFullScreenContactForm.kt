/*
 * Builds the standard full-screen rental contact form as a vertically scrolling column: name,
 * email and phone inputs, a message field, the listing's contact info and legal fine print. Each
 * child reads the shared RentalContactFormViewState and sends changes through eventHandler, so
 * only scroll position lives here. It has no signed-in branch or date picker, and so needs no
 * TimeProvider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.EmailInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.FirstAndLastNameInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.LegalFinePrint
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.ListingContactInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.MessageTextInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.PhoneNumberInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

/**
 * Stateless: inputs reflect only the state passed in, so the caller must supply a new state after
 * handling events.
 */
@Composable
fun RentalFullScreenContactForm(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // Padding comes after verticalScroll, so the margin scrolls with the content; fillMaxSize
    // gives the scroll region the full space offered.
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(Constellation.size.spacing.deviceMarginMobile)
    ) {
        // Contact form inputs
        FirstAndLastNameInput(state, eventHandler)
        EmailInput(state, eventHandler)
        // The name, email and phone inputs take the whole state and handler and select their own
        // fields from it.
        PhoneNumberInput(state, eventHandler)
        // The message input gets just its text and error value instead of the whole state, so it
        // depends only on those two fields.
        MessageTextInput(state.message, state.messageError, eventHandler)
        
        // Listing contact info
        ListingContactInfo(state, eventHandler, triggerInfo)
        
        // Legal fine print
        LegalFinePrint(state.fullScreenCtaButtonText, state.showEliseAiDisclaimer, eventHandler)
    }
}
