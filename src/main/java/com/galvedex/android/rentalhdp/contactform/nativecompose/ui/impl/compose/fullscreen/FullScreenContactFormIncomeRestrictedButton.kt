/*
 * Shows a full-width filled button labelled from ncf_contact_property. Tapping it sends
 * AcceptIncomeRestrictedInfo to the supplied handler; it takes no view state, so its label and
 * layout never change.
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

@Composable
fun FullScreenContactFormIncomeRestrictedButton(
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // There is no modifier parameter, so a caller can't override the full width or the horizontal
    // device-margin padding set here.
    StyledFilledButton(
        state = ButtonState(text = stringResource(R.string.ncf_contact_property)),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile),
        onClick = { eventHandler.invoke(RentalContactFormInputEvent.AcceptIncomeRestrictedInfo) },
    )
}
