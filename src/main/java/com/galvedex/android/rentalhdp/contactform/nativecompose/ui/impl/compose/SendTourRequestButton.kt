/*
 * Renders a full-width filled button that submits the rental contact form. On click it clears
 * keyboard focus, builds one SubmitForm input event from the current view state and the caller's
 * trigger info, and passes that event to eventHandler. The button keeps no state of its own and
 * only shows progress through state.submitButtonInProgress. Phone and name are normalized when the
 * event is built, and the state itself is not changed here.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rentalconnections.visualtransformation.formatToPhoneNumber
import com.galvedex.android.rentalconnections.visualtransformation.sanitizeName
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
fun SendTourRequestButton(
    state: RentalContactFormViewState,
    eventHandler: (event: RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
) {
    // This is read during composition because a CompositionLocal's current value can't be read
    // inside the non-composable click lambda.
    val focusManager = LocalFocusManager.current
    // The title is resolved now for the same reason, since stringResource is composable, and the
    // click sends it as titleTxt.
    val formTitle = stringResource(R.string.ncf_form_title)
    StyledFilledButton(
        state = ButtonState(
            text = stringResource(R.string.ncf_send_tour_request),
            inProgress = state.submitButtonInProgress,
        ),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Clearing focus before dispatch means any focused text field has already lost focus when
        // the submit event goes out.
        focusManager.clearFocus()
        // Most fields are copied from state unchanged. Phone and name pass through
        // formatToPhoneNumber and sanitizeName, and buildingLotId is sent under the name lotId.
        eventHandler(
            RentalContactFormInputEvent.SubmitForm(
                zpid = state.zpid,
                palsId = state.palsId,
                providerListingId = state.providerListingId,
                email = state.email,
                phone = state.phoneNumber.formatToPhoneNumber(),
                name = state.name.sanitizeName(),
                message = state.message,
                rentalSubmitId = state.rentalSubmitId,
                triggerInfo = triggerInfo,
                titleTxt = formTitle,
                formType = state.formType,
                variant = state.variant,
                lotId = state.buildingLotId,
                isPaid = state.isPaid,
                marketingTreatment = state.marketingTreatment,
            ),
        )
    }
}
