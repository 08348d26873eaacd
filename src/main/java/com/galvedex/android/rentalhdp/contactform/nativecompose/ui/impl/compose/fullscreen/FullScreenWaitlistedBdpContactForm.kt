/*
 * Builds a scrollable full-screen contact form for a waitlisted listing: a heading and explanatory
 * body, a contact section chosen by whether the user is signed in, a move-in date picker, the
 * listing's contact info and legal fine print. Every child reads the same
 * RentalContactFormViewState and reports user actions through the single eventHandler. The form
 * keeps no state of its own beyond scroll position. timeProvider reaches only the date picker, and
 * triggerInfo only ListingContactInfo.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.LegalFinePrint
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.ListingContactInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp.WaitlistedBdpDatePicker
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp.WaitlistedSignedInUserUi
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp.WaitlistedSignedOutUserUi
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.time.TimeProvider

/**
 * Stateless entry point: what the user enters shows on screen only after the caller handles the
 * emitted events and passes back an updated state.
 */
@Composable
fun FullScreenWaitlistedBdpContactForm(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    timeProvider: TimeProvider,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and verticalScroll is applied before padding. So the
    // device margin sits inside the scrolling content and moves with it rather than staying fixed
    // at the screen edges.
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(Constellation.size.spacing.deviceMarginMobile)
    ) {
        // Header
        WaitlistedBdpHeaderText()

        // Signed-in and signed-out users get different contact sections
        if (state.showLoggedInUi) {
            // Exactly one branch renders, so toggling showLoggedInUi swaps the whole contact
            // section; both variants get the full state and handler.
            WaitlistedSignedInUserUi(state, eventHandler)
        } else {
            WaitlistedSignedOutUserUi(state, eventHandler)
        }

        // Move-in date picker
        WaitlistedBdpDatePicker(state, eventHandler, timeProvider)

        // Listing contact info
        ListingContactInfo(state, eventHandler, triggerInfo)

        // Legal fine print
        LegalFinePrint(state.fullScreenCtaButtonText, state.showEliseAiDisclaimer, eventHandler)
    }
}

/**
 * The header takes no parameters: its title and body come only from string resources, so they
 * never vary with form state.
 */
@Composable
private fun WaitlistedBdpHeaderText() {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Title
        Text(
            text = stringResource(R.string.ncf_fullscreen_waitlist_title),
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Marks the title as a heading so screen reader users can jump to it.
                // mergeDescendants = false leaves it as its own semantics node rather than merging
                // children into it.
                heading()
            }
        )

        // Body
        Text(
            text = stringResource(R.string.ncf_fullscreen_waitlist_body),
            style = Constellation.textStyle.bodySmall
        )
    }
}
