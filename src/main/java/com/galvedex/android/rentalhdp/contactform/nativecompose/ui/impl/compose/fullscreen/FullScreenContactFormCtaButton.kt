/*
 * Draws the bottom call-to-action area of the full-screen contact form: a full-width divider above
 * a filled button. The button's label, progress indicator and enabled flag come straight from
 * RentalContactFormViewState. The composable keeps no state of its own and redraws whenever the
 * caller passes a new state. Spacing and margins come from the Constellation size tokens, reached
 * through the with(Constellation) receiver.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
fun FullScreenContactFormCtaButton(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit
) = with(Constellation) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(size.spacing.default),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = size.spacing.tighter)
    ) {
        HorizontalLineDivider(
            modifier = Modifier.fillMaxWidth()
        )

        // ButtonState is rebuilt from the view state on every recomposition. Setting
        // submitButtonInProgress or isSubmitButtonEnabled in the state is therefore the way to
        // show the spinner or disable the button.
        StyledFilledButton(
            state = ButtonState(
                text = state.fullScreenCtaButtonText,
                inProgress = state.submitButtonInProgress,
                enabled = state.isSubmitButtonEnabled
            ),
            onClick = {

            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = size.spacing.deviceMarginMobile)
        )
    }
}
