package com.galvedex.android.listing.agent.shopping.view.impl.contactDialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

/**
 * One labelled field of the contact form. The text comes from [value] and every edit goes out
 * through [onValueChanged]; [error], when set, is shown under the field. The keyboard's done
 * and send actions hand the keyboard controller to [onDone].
 */
@Composable
internal fun AgentShoppingContactInput(
    @StringRes title: Int,
    value: String?,
    @StringRes error: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChanged: (String) -> Unit = {},
    onDone: (SoftwareKeyboardController?) -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    OutlinedInputField(
        value = value.orEmpty(),
        onValueChange = onValueChanged,
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(title),
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = { onDone(keyboardController) },
            onSend = { onDone(keyboardController) },
        ),
        singleLine = true,
        errorText = error?.let { stringResource(it) },
    )
}
