/*
 * Renders the waitlist version of the rental contact form: a heading, an info alert, a contact
 * section, a date picker, a submit button, listing contact details and legal fine print. Every
 * component reads from one RentalContactFormViewState and reports user actions through the shared
 * eventHandler; none of them hold their own form data. Whether the user is signed in decides which
 * contact section is shown. Submitting builds one SubmitWaitlistedContactForm event from the
 * current state.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp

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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rentalconnections.visualtransformation.formatToPhoneNumber
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.EditUiIconButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.EmailInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.FirstAndLastNameInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.LegalFinePrint
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.ListingContactInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.PhoneNumberInput
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.time.TimeProvider

/**
 * Top-level waitlist form; timeProvider is only passed on to the date picker and triggerInfo only
 * to ListingContactInfo.
 */
@Composable
internal fun WaitlistedContactForm(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    timeProvider: TimeProvider,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // spacedBy applies the default gap between every direct child, including the three inputs that
    // WaitlistedSignedOutUserUi emits without its own container.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ncf_set_availability_alert),
            style = Constellation.textStyle.headingXS,
        )

        InlineAlert(
            message = stringResource(R.string.ncf_waitlist_success_body),
            inlineAlertType = InlineAlertType.Info,
            modifier = Modifier.fillMaxWidth()
        )

        // Signed-in users see their saved contact info; others enter it.
        if (state.showLoggedInUi) {
            // Shows saved contact details as read-only text, with an edit button.
            WaitlistedSignedInUserUi(state, eventHandler)
        } else {
            // Shows editable name, email and phone fields.
            WaitlistedSignedOutUserUi(state, eventHandler)
        }

        WaitlistedBdpDatePicker(state, eventHandler, timeProvider)

        // inProgress follows state.waitlistSubmitInProgress, so the button's look depends on a
        // flag held in state rather than on anything this screen tracks.
        val buttonState = ButtonState(
            text = stringResource(R.string.ncf_waitlist_button_cta),
            inProgress = state.waitlistSubmitInProgress
        )

        // The click handler does not validate anything; it reads the fields from the state of the
        // current composition and sends them in one event. The expiration comes from
        // state.waitlistExpirationDate, not straight from the date picker.
        StyledFilledButton(
            state = buttonState,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                eventHandler(
                    RentalContactFormInputEvent.SubmitWaitlistedContactForm(
                        zpid = state.zpid,
                        name = state.name,
                        phone = formatToPhoneNumber(state.phoneNumber),
                        email = state.email,
                        expiration = state.waitlistExpirationDate,
                        rentalSubmitId = state.rentalSubmitId
                    )
                )
            },
        )

        ListingContactInfo(
            state = state,
            eventHandler = eventHandler,
            clickstreamTriggerInfo = triggerInfo
        )

        // Uses the same string as the submit button's label, so the fine print names the button
        // the user actually sees.
        LegalFinePrint(
            buttonTitle = stringResource(R.string.ncf_waitlist_button_cta),
            isEliseAi = state.showEliseAiDisclaimer,
            eventHandler = eventHandler
        )

    }
}

/**
 * Has no layout of its own, so the three inputs are placed by the caller's Column and take its
 * spacing.
 */
@Composable
fun WaitlistedSignedOutUserUi(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // One focus manager is shared by all three inputs.
    val focusManager = LocalFocusManager.current

    // The inputs are emitted in this order: name, then email, then phone.
    FirstAndLastNameInput(state, eventHandler, focusManager)
    EmailInput(state, eventHandler, focusManager)
    PhoneNumberInput(state, eventHandler, focusManager)
}

@Composable
fun WaitlistedSignedInUserUi(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.ncf_your_contact_info),
                style = Constellation.textStyle.bodySmallBold
            )
            // Pushes the edit button to the end of the row.
            Spacer(Modifier.weight(1.0f))
            EditUiIconButton(eventHandler)
        }
        // Name, email and phone are joined with newlines into one Text. The phone goes through the
        // same formatToPhoneNumber call that the submit event uses, so the shown number and the
        // sent number match. An empty field leaves a blank line.
        Text(
            text = state.name + "\n" + state.email + "\n" + formatToPhoneNumber(state.phoneNumber),
            style = Constellation.textStyle.body,
        )
    }
}
