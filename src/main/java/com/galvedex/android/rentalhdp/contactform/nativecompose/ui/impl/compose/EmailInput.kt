/*
 * Renders the contact form's email entry: when the state allows editing, it shows a single-line
 * outlined field, and otherwise it shows the email as read-only text under a bold heading. The
 * field displays state.email and state.emailError rather than holding its own text, so every edit,
 * including a clear, goes to the event handler as an EmailUpdated event. Typed text only appears
 * after that update comes back in a new state.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
internal fun EmailInput(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormInputEvent) -> Unit,
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // Tracks focus locally so the clear button shows only while the field is focused; it resets if
    // this composable leaves composition.
    val isFocused = remember { mutableStateOf(false) }
    // In the read-only branch nothing sends events, so the email cannot be changed from here.
    if (state.isEmailInputEnabled) {
        OutlinedInputField(
            value = state.email,
            onValueChange = remember(eventHandler) {
                { newEmailValue -> eventHandler(RentalContactFormInputEvent.EmailUpdated(newEmailValue)) }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState -> isFocused.value = focusState.isFocused },
            label = stringResource(R.string.ncf_email_input_label),
            trailingIcon =
            if (isFocused.value) {
                {
                    // Keyed on eventHandler so the clear lambda is rebuilt only when the handler
                    // changes; clearing sends an empty string rather than a separate event.
                    val onClearPressed = remember(eventHandler) {
                        { eventHandler(RentalContactFormInputEvent.EmailUpdated("")) }
                    }
                    ClearIconButton(onClearPressed)
                }
            } else {
                // A null trailing icon leaves the unfocused field without a clear button.
                null
            },
            type = ContentType.EmailAddress,
            keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            keyboardActions =
            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            errorText = state.emailError,
            singleLine = true,
        )
    } else {
        Text(
            text = buildAnnotatedString {
                withStyle(Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                    // The heading ends with a newline, so the email appended after it sits on its
                    // own line in plain body style.
                    append(stringResource(R.string.ncf_signed_in_email) + "\n")
                }
                append(state.email)
            },
            style = Constellation.textStyle.body,
        )
    }
}
