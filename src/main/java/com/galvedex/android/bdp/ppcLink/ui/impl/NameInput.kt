/*
 * Draws the PPC interstitial's single-line name input. The field shows the name it is given and
 * reports each edit as an event, so typed text appears once the caller passes the updated name
 * back in. PpcBottomSheetViewModel stores that edit and clears the name error.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.ppcLink.ui.impl.event.PpcBottomSheetEvent
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

/**
 * The interstitial's name field. Each change goes to onInputChange as OnNameChanged; nameError,
 * when set, shows under the field.
 */
@Composable
internal fun NameInput(
    name: String,
    nameError: String?,
    onInputChange: (PpcBottomSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // PersonFullName lets autofill offer a saved full name. Keyboard options and actions come from
    // the caller, so the field's IME action is decided where the field is placed.
    OutlinedInputField(
        value = name,
        onValueChange = { onInputChange(PpcBottomSheetEvent.OnNameChanged(it)) },
        modifier = modifier,
        label = stringResource(R.string.ncf_name_input_label),
        type = ContentType.PersonFullName,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        errorText = nameError,
        singleLine = true,
    )
}
