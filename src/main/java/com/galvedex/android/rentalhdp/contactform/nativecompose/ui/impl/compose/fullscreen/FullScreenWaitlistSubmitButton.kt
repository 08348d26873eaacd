/*
 * Draws the full-width submit button for the full-screen waitlist variant of the contact form.
 * While a waitlist submission is running, the button shows a progress state. A click packs the
 * current state's listing, contact and waitlist fields into one submit event and sends it to the
 * caller's handler.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
internal fun FullScreenWaitlistSubmitButton(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // The in-progress flag comes straight from state, so the caller controls when the spinner
    // shows and when it clears.
    StyledFilledButton(
        ButtonState(
            text = stringResource(R.string.ncf_waitlist_button_cta),
            inProgress = state.waitlistSubmitInProgress,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.deviceMarginMobile),
    ) {
        // The click lambda reads the state captured in this composition, so the event carries the
        // field values as they were when the button was last drawn. The phone number is sent as
        // stored, not in the formatted form used for display, and isFullScreenForm is fixed to
        // true.
        eventHandler(
            RentalContactFormInputEvent.SubmitWaitlistedContactForm(
                zpid = state.zpid,
                name = state.name,
                email = state.email,
                phone = state.phoneNumber,
                expiration = state.waitlistExpirationDate,
                rentalSubmitId = state.rentalSubmitId,
                isFullScreenForm = true,
            )
        )
    }
}
