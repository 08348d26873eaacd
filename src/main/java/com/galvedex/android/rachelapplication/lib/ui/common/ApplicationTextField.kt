/*
 * Shows a single-line outlined text field whose text, focus flag and error text live in a view
 * model under the given key. The caller's text is pushed into that state, and each edit is
 * transformed, validated and stored before it reaches the caller. Validation runs at three points:
 * when each edit is made, when the field loses focus, and when the keyboard closes while an error
 * is set. The error shown is cached in local state, so it changes only at those three points.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.VisualTransformation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.rachelapplication.lib.data.model.Validator
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TextFieldUIState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.TextFieldViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.KeyboardState as Keyboard
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.keyboardAsState
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ApplicationTextField(
    modifier: Modifier = Modifier,
    key: String,
    text: String = "",
    validators: List<Validator>? = null,
    viewModel: TextFieldViewModel = tangleViewModel(),
    onValueChange: (String) -> Unit,
    transform: (String) -> String = { it },
    onInvalidState: ((Boolean) -> Unit)? = null,
    label: String,
    errorMessage: String? = null,
    enabled: Boolean = true,
    supportingText: String? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default
) {
    // Used to clear focus when the keyboard action is pressed.
    val focusManager = LocalFocusManager.current

    // Runs once when the field enters composition and again only when the key changes.
    LaunchedEffect(key) {
        viewModel.clearError(key)
    }
    // Keyed on text, so the caller's value is copied into the view model only when that parameter
    // changes, not on each recomposition.
    LaunchedEffect(text) {
        viewModel.updateState(key, text)
    }

    // May be null when no state exists for the key; the code below then falls back to an empty
    // text and to errorMessage.
    val inputState = viewModel.inputFieldState[key]

    val isImeVisible by keyboardAsState()
    // Created without keys, so a later change to errorMessage appears only after one of the paths
    // below assigns this state.
    val errorTextState = remember { mutableStateOf(inputState?.value?.errorText ?: errorMessage) }

    // Handle inputFieldState logic regarding if field is focused when setting onFocusChanged. Apply modifiers.
    val onFocusChanged = remember(inputState, errorMessage, viewModel, key, validators, onInvalidState) {
        { focusState: FocusState ->
            if (inputState != null) {
                // Validates only when focus is lost. On gaining focus the stored flag is false, so
                // nothing is checked. On losing focus the stored flag is true and the new state is
                // unfocused, so validation runs.
                if (inputState.value.isFieldFocused && !focusState.isFocused) {
                    // validate returns true for a valid value, so the callback receives true when
                    // the value is invalid.
                    val validationDeficient = !viewModel.validate(key, inputState.value.fieldText, validators)
                    onInvalidState?.invoke(validationDeficient) // Report validity to the caller.
                    errorTextState.value = inputState.value.errorText ?: errorMessage // Cache errorText as state
                }
            }
            // Recorded after the check above, so the next focus event is compared with this one.
            viewModel.updateFieldFocused(key, focusState.isFocused)
        }
    }
    val composeModifier = modifier.onFocusChanged(onFocusChanged)

    // Apply fieldText from model state if available, otherwise an empty value.
    val fieldText = inputState?.value?.fieldText ?: ""

    // Set keyboardActions to clear focus once pressed (pressing done etc). State change happens as a result.
    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })

    // onTextChange handling. Value validated and possibly transformed. Input state value updated.
    val onTextChange = remember(viewModel, key, transform, validators, onInvalidState, inputState, errorMessage, onValueChange) {
        { inputText: String ->
            viewModel.clearError(key)
            // The transform runs first, so the validators, the view model and the caller all see
            // the same value. For example, a transform to uppercase turns "ab" into "AB".
            val newValue = transform(inputText)
            val validationDeficient = !viewModel.validate(key, newValue, validators)
            onInvalidState?.invoke(validationDeficient)
            errorTextState.value = inputState?.value?.errorText ?: errorMessage
            viewModel.updateFieldText(key, newValue) // Update state with the transformed value.
            onValueChange(newValue) // Update value to parent.
        }
    }

    // The text shown comes from view-model state, not from the text parameter.
    OutlinedInputField(
        value = fieldText,
        onValueChange = onTextChange,
        modifier = composeModifier,
        enabled = enabled,
        label = label,
        errorText = errorTextState.value,
        helperText = supportingText,
        visualTransformation = transformation,
        keyboardOptions = options,
        keyboardActions = keyboardActions,
        singleLine = true
    )

    inputState?.value?.errorText?.let { errorText ->
        // If field was invalid and keyboard is closing, re-validate field and report validity to the caller.
        if (isImeVisible == Keyboard.Closed && errorText.isNotEmpty()) {
            // Keyed on Unit, so this runs once each time the condition becomes true and the effect
            // enters composition.
            LaunchedEffect(Unit) {
                val validationDeficient = !viewModel.validate(key, inputState.value.fieldText, validators)
                onInvalidState?.invoke(validationDeficient)
                errorTextState.value = inputState.value.errorText ?: errorMessage // Cache errorText as state
            }
        }
    }
}
