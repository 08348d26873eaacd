/*
 * Shows the primary submit button of the full-screen form and, on tap, packs the current view
 * state into a single SubmitForm event. The label and the in-progress spinner both come from the
 * state, so whatever sets submitButtonInProgress controls the loading display. This composable
 * tracks nothing itself. The event is built from the state captured by the most recent
 * composition, together with the triggerInfo the caller passes in.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rentalconnections.visualtransformation.formatToPhoneNumber
import com.galvedex.android.rentalconnections.visualtransformation.sanitizeName
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
fun FullScreenContactFormSubmitButton(
    state: RentalContactFormViewState,
    triggerInfo: ContactFormTriggerInfo,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // The focus manager is read here during composition because CompositionLocals can't be read
    // inside the click callback. Clearing focus before sending the event ends editing in the
    // focused field, which usually hides the soft keyboard.
    val focusManager = LocalFocusManager.current
    // Only phone and name are normalised at submit time, through formatToPhoneNumber and
    // sanitizeName. Email and message are sent exactly as stored, and titleTxt carries the current
    // full-screen toolbar title.
    StyledFilledButton(
        state =
            ButtonState(
                text = state.fullScreenCtaButtonText,
                inProgress = state.submitButtonInProgress,
            ),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile),
        onClick = {
            focusManager.clearFocus()
            eventHandler.invoke(
                RentalContactFormInputEvent.SubmitForm(
                    zpid = state.zpid,
                    palsId = state.palsId,
                    providerListingId = state.providerListingId,
                    email = state.email,
                    phone = state.phoneNumber.formatToPhoneNumber(),
                    name = state.name.sanitizeName(),
                    message = state.message,
                    rentalSubmitId = state.rentalSubmitId,
                    formType = state.formType,
                    triggerInfo = triggerInfo,
                    titleTxt = state.fullScreenToolbarTitle,
                    variant = state.variant,
                    lotId = state.buildingLotId,
                    isPaid = state.isPaid,
                    marketingTreatment = state.marketingTreatment,
                ),
            )
        },
    )
}
