/*
 * Shows a full-width, multi-line message field that is driven entirely by the caller. Each edit is
 * sent as a MessageUpdated event, and the field shows only the message the caller passes back in.
 * The keyboard shows a Done action that clears focus, and supportingText is passed straight
 * through to the field.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent

@Composable
fun MessageTextInput(
    message: String,
    supportingText: String?,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // The focus manager is read during composition so that the onDone callback can use it later.
    val focusManager = LocalFocusManager.current
    // This is a controlled field: if the event handler does not update the message in state, the
    // typed text never appears.
    TextAreaField(
        value = message,
        onValueChange = { eventHandler(RentalContactFormInputEvent.MessageUpdated(it)) },
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.ncf_message_input_label),
        supportingText = supportingText,
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            },
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
        ),
    )
}
