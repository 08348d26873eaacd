/*
 * Renders a single-line outlined input for a saved search's name, with the label defaulting to a
 * string resource. Edits go straight to eventHandler, so the caller owns the TextFieldValue state.
 * The keyboard shows a Done action, and any IME action clears focus.
 */
package com.galvedex.android.saved.search.impl.presentation.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.savedsearch.impl.R

@Composable
fun SavedSearchName(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    name: String = stringResource(R.string.save_search_name_label),
    eventHandler: (TextFieldValue) -> Unit
) {
    // The focus manager is read from the composition, and the remembered action below is rebuilt
    // only when it changes, so the same lambda survives recompositions.
    val focusManager = LocalFocusManager.current
    val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
    // Any IME action clears focus
    val onKeyboardAction: KeyboardActionScope.() -> Unit = remember(focusManager) {
        {
            focusManager.clearFocus()
        }
    }

    // singleLine keeps newlines out of the name, so the IME action is how editing ends.
    OutlinedInputField(
        value = value,
        onValueChange = eventHandler,
        modifier = modifier,
        label = name,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onKeyboardAction),
        singleLine = true,
    )
}
