/*
 * Renders the confirmation button for senior or student housing. Each tap sends one
 * AcceptSeniorOrStudentHousing input event to the caller's handler. The button keeps no state and
 * leaves the meaning of acceptance to that handler.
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

/**
 * Full-width button confirming that the user qualifies for senior or student housing
 */
@Composable
fun FullScreenSeniorOrStudentHousingButton(eventHandler: (RentalContactFormViewEvent) -> Unit) {
    // The label is a string resource, so it follows the device locale. The horizontal padding uses
    // the same mobile device margin as the other full-screen pieces, which lines the button up
    // with their content. It takes no modifier parameter, so callers cannot change its size or
    // placement.
    StyledFilledButton(
        state = ButtonState(
            text = stringResource(R.string.ncf_yes_i_qualify),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.deviceMarginMobile),
        onClick = {
            eventHandler(RentalContactFormInputEvent.AcceptSeniorOrStudentHousing)
        },
    )
}
