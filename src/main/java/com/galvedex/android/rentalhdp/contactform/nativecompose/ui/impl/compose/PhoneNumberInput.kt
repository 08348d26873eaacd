/*
 * Renders the phone field of the rental contact form as a controlled input: the text shown always
 * comes from state.phoneNumber, and every edit goes back out as a PhoneUpdated event. Edits are
 * reduced to digits and dropped once they exceed ten, and PhoneNumberVisualTransformation formats
 * the digits for display only. A local focus flag makes the clear button appear only while the
 * field is focused, and the keyboard's Next action moves focus down through the FocusManager the
 * caller passes in.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.rentalconnections.visualtransformation.PhoneNumberVisualTransformation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
internal fun PhoneNumberInput(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormInputEvent) -> Unit,
    manager: FocusManager = LocalFocusManager.current
) {
    // Remembered so the flag survives recomposition; onFocusChanged below keeps it current, and
    // each change recomposes the trailing icon choice.
    val focused = remember { mutableStateOf(false) }
    val value = state.phoneNumber
    val label = stringResource(R.string.ncf_phone_input_label)

    val modifier = Modifier
        .fillMaxWidth()
        .onFocusChanged { focused.value = it.isFocused }

    // The clear button is only shown while the field has focus
    val endIcon: (@Composable () -> Unit)? = when (focused.value) {
        true -> {
            { ClearIconButton(onClick = { eventHandler(RentalContactFormInputEvent.PhoneUpdated("")) }) }
        }

        false -> null
    }
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next
    )
    // Paired with ImeAction.Next, so pressing the keyboard's Next key moves focus to the next
    // focusable field below this one.
    val keyboardActions = KeyboardActions(onNext = { manager.moveFocus(FocusDirection.Down) })
    OutlinedInputField(
        value = value,
        onValueChange = remember(eventHandler) {
            { input: String ->
                // Keep digits only and ignore input longer than a 10-digit number
                val filterValue = input.filter { it.isDigit() }

                // Pasting "(555) 123-4567" filters to "5551234567", which is 10 digits and is
                // sent. An 11th digit sends no event, so the field keeps showing the previous
                // state value.
                if (filterValue.length <= 10) {
                    eventHandler(
                        RentalContactFormInputEvent.PhoneUpdated(
                            filterValue
                        )
                    )
                }
            }
        },
        modifier = modifier,
        label = label,
        leadingIcon = { Text(text = "+1") },
        trailingIcon = endIcon,
        visualTransformation = PhoneNumberVisualTransformation(),
        type = ContentType.PhoneNumberDevice + ContentType.PhoneNumberNational,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        errorText = state.phoneError,
        singleLine = true
    )
}
