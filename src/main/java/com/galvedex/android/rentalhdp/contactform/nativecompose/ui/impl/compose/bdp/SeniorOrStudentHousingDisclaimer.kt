/*
 * Renders a left-aligned, full-width block made of a form heading, a warning alert showing the
 * caller-supplied message, and a full-width confirm button. Tapping the button sends
 * AcceptSeniorOrStudentHousing through the event handler. Default spacing separates the items and
 * is also added below the block.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent

/**
 * The caller's modifier starts the chain, so anything it sets is applied before the full-width and
 * bottom-padding settings added here.
 */
@Composable
internal fun SeniorOrStudentHousingDisclaimer(
    message: String,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading always shows the form-title string; the message parameter only reaches the
        // alert below.
        Text(
            text = stringResource(id = R.string.ncf_form_title),
            style = Constellation.textStyle.headingXS,
        )

        InlineAlert(
            message = message,
            inlineAlertType = InlineAlertType.Warning,
            modifier = Modifier.fillMaxWidth(),
        )

        // Keying remember on eventHandler keeps the same click lambda across recompositions until
        // a different handler is passed. The button therefore isn't handed a new lambda on every
        // recomposition.
        val onClick = remember(eventHandler) {
            {
                eventHandler(RentalContactFormInputEvent.AcceptSeniorOrStudentHousing)
            }
        }

        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = R.string.ncf_yes_i_qualify),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        )
    }
}
