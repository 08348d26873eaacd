/*
 * A single-line search field that keeps no text of its own: it shows query and reports each edit
 * as OnAddressQueryChanged. The caller must pass the updated query back in, or typed text will not
 * appear. Focus changes go out through onFocusChanged.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.addressquery

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent

/**
 * Input text field for searching a commute address.
 */
@Composable
fun CommuterSheetInputText(
    query: String,
    modifier: Modifier = Modifier,
    needFocusOnLaunch: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = { _ -> },
    eventHandler: (CommuterUIEvent) -> Unit
) {
    // remember keeps one requester across recompositions, so it stays the one attached by the
    // focusRequester modifier.
    val focusRequester = remember { FocusRequester() }

    OutlinedInputField(
        modifier = modifier.focusRequester(focusRequester)
            .onFocusChanged { focusState -> onFocusChanged(focusState.isFocused) },
        value = query,
        onValueChange = { query ->
            eventHandler(CommuterUIEvent.OnAddressQueryChanged(query))
        },
        placeholder = placeholderText,
        leadingIcon = placeholderIcon,
        singleLine = true,
        maxLines = 1,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    )

    // The Unit key runs this only on first composition, so changing needFocusOnLaunch later
    // requests nothing.
    LaunchedEffect(Unit) {
        if (needFocusOnLaunch) {
            focusRequester.requestFocus()
        }
    }
}
