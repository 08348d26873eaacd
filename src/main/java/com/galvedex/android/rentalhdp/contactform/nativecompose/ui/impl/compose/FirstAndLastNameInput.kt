/*
 * Renders the contact form's single-line name field from state.name and state.nameError, and sends
 * each edit to the event handler as a NameUpdated event, so the visible text changes only once new
 * state arrives. Like the email input, it has a focus-driven clear button and a Next action.
 * Unlike it, the field is always editable and uses the default keyboard type with full-name
 * autofill. The handler takes the broader view event type, and input events are passed to it
 * directly.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
internal fun FirstAndLastNameInput(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // Set by onFocusChanged below; only while it is true does the trailing clear button compose.
    val isFocused = remember { mutableStateOf(false) }
    OutlinedInputField(
        value = state.name,
        onValueChange = remember(eventHandler) {
            { newNameValue -> eventHandler(RentalContactFormInputEvent.NameUpdated(newNameValue)) }
        },
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusState -> isFocused.value = focusState.isFocused },
        label = stringResource(R.string.ncf_name_input_label),
        trailingIcon =
        if (isFocused.value) {
            {
                // Clearing reuses NameUpdated with an empty string, remembered per eventHandler so
                // recompositions keep the same lambda.
                val onClearPressed = remember(eventHandler) {
                    { eventHandler(RentalContactFormInputEvent.NameUpdated("")) }
                }
                ClearIconButton(onClearPressed)
            }
        } else {
            null
        },
        type = ContentType.PersonFullName,
        keyboardOptions =
        KeyboardOptions(
            imeAction = ImeAction.Next,
        ),
        keyboardActions =
        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        errorText = state.nameError,
        singleLine = true,
    )
}
