/*
 * Renders a name-entry form and submits a first and last name through the view model.
 * AddNameScreen owns the submitting flag and the error message, and wires the continue action to
 * the view model. AddNameScreenContent holds the text of both fields and passes their current
 * values to that action. fulfilledForm decides from the two values whether the continue button is
 * enabled.
 */
package com.galvedex.android.vow.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.vow.impl.R
import com.galvedex.android.vow.impl.ui.viewmodels.VowUpdateNamesViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anchored pattern of one or more Unicode letters or whitespace characters, so "Anne Marie" and
 * "José" match, while "O'Neil" and "Jo2" do not.
 */
private val onlyLettersRegex = "^[\\p{L}\\s]+$".toRegex()

@Composable
fun AddNameScreen(
    model: VowUpdateNamesViewModel = tangleViewModel(),
    onResult: () -> Unit,
    onError: (String) -> Unit
) {
    // Held in remember, so the flag survives recomposition. It is set before the request, and only
    // the trailing lambda below clears it, so after success the button keeps showing progress.
    val isSubmitting = remember {  mutableStateOf(false) }

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable callback.
    val errorMessage = stringResource(R.string.error_updating_names)

    AddNameScreenContent(
        isSubmitting.value,
        onCtaPressed = remember(model, onResult, onError, errorMessage) { { firstName, lastName ->
            isSubmitting.value = true
            model.updateNameAndLastName(firstName, lastName, onResult) {
                // This lambda forwards the localized message and then clears the flag, which lets
                // the user press continue again.
                onError.invoke(errorMessage)
                isSubmitting.value = false
            }
        }}
    )
}

@Composable
fun AddNameScreenContent(
    isLoading: Boolean,
    onCtaPressed: (firstName: String, lastName: String) -> Unit,
) {
    // The field text lives only in this composable; the outer screen sees it only when continue is
    // pressed.
    val firstNameState = remember { mutableStateOf("") }
    val lastNameState = remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .padding(
                horizontal = Constellation.size.spacing.loose,
                vertical = Constellation.size.spacing.loose
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.align(Alignment.Start), Arrangement.Start, Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_zillow_symbol),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.md)
            )
            Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))
            Text(text = stringResource(id = R.string.vow_zillow), style = Constellation.textStyle.headingSmall)
        }
        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
        Text(text = stringResource(id = R.string.add_name_page_title), style = Constellation.textStyle.headingXS)
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
        Text(text = stringResource(id = R.string.add_name_page_content), style = Constellation.textStyle.body)
        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
        OutlinedInputField(
            value = firstNameState.value,
            onValueChange = remember { { value ->
                firstNameState.value = value
            } },
            placeholder = {
                Text(text = stringResource(id = R.string.vow_hint_first_name))
            },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Next
            ),
        )
        // Both fields use remember with no keys because the captured state objects stay the same
        // across recompositions.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        OutlinedInputField(
            value = lastNameState.value,
            onValueChange = remember { { value ->
                lastNameState.value = value
            } },
            placeholder = {
                Text(text = stringResource(id = R.string.vow_hint_last_name))
            },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done
            ),
        )

        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        // Both button inputs are recomputed on every recomposition. Each keystroke re-runs
        // fulfilledForm, so the button can switch between enabled and disabled as the user types.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = R.string.vow_continue_button),
                inProgress = isLoading,
                enabled = fulfilledForm(firstNameState.value, lastNameState.value)
            ),
            onClick = remember(onCtaPressed) { { onCtaPressed.invoke(firstNameState.value, lastNameState.value) } },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Both names must be non-empty and fully match the pattern. For example, ("Ana", "Li") gives true,
 * ("Ana", "") gives false, and ("Ana", "Li2") gives false.
 */
fun fulfilledForm(firstName: String, lastName: String): Boolean {
    return firstName.isNotEmpty() && firstName.matches(onlyLettersRegex)
            && lastName.isNotEmpty() && lastName.matches(onlyLettersRegex)
}
