/*
 * Lays out the rental contact form as a single full-width column: a title, then the name, email,
 * phone and message inputs, the send button, listing contact info and legal fine print. Every
 * child reads the same view state and reports through the same event handler. The three inputs
 * with a Next action share one focus manager, so their call order sets the order in which focus
 * moves down.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
internal fun RentalContactForm(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier,
) {
    // Read once here and handed to the name, email and phone inputs, so their Next key actions all
    // move focus through the same manager.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default)
            .testTag("RENTAL_CONTACT_FORM_TAG"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ncf_form_title),
            style = Constellation.textStyle.headingXS
        )
        // Call order sets both the on-screen order and the field that FocusDirection.Down reaches
        // from each input's Next action.
        FirstAndLastNameInput(state, eventHandler, focusManager)
        EmailInput(state, eventHandler, focusManager)
        PhoneNumberInput(state, eventHandler, focusManager)
        // Receives only the message text, its error and the handler, not the whole state and not
        // the focus manager.
        MessageTextInput(state.message, state.messageError, eventHandler)
        SendTourRequestButton(state, eventHandler, triggerInfo, )
        ListingContactInfo(state, eventHandler, triggerInfo, )
        // Given the send button's label text and the state's disclaimer flag, so the fine print
        // can refer to the same wording as the button above it.
        LegalFinePrint(
            stringResource(R.string.ncf_send_tour_request),
            state.showEliseAiDisclaimer,
            eventHandler
        )
    }
}
