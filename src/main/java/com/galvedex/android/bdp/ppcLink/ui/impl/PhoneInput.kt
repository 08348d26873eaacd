/*
 * Draws the PPC interstitial's single-line phone input. The field shows the number it is given and
 * reports each edit as an event, unformatted and unchecked. The number is validated only later, in
 * PpcBottomSheetViewModel on share and continue, and only when the sheet prompts for a phone.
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
 * The interstitial's phone field. Each change goes to onInputChange as OnPhoneChanged;
 * phoneError, when set, shows under the field.
 */
@Composable
internal fun PhoneInput(
    phoneNumber: String,
    phoneError: String?,
    onInputChange: (PpcBottomSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // PhoneNumber lets autofill offer a saved phone number. Keyboard options and actions come from
    // the caller, so the keyboard type and IME action are set where the field is placed.
    OutlinedInputField(
        value = phoneNumber,
        onValueChange = { onInputChange(PpcBottomSheetEvent.OnPhoneChanged(it)) },
        modifier = modifier,
        label = stringResource(R.string.ncf_phone_input_label),
        placeholder = `ComposableSingletons$PhoneInputKt`.`lambda$-130995311`,
        type = ContentType.PhoneNumber,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        errorText = phoneError,
        singleLine = true,
    )
}
