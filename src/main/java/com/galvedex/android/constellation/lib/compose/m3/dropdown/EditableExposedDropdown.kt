package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/** How the text of an [EditableExposedDropdown] changed: typed, or picked from the menu. */
enum class DropdownValueChangeType { TEXT_INPUT, DROPDOWN_SELECTION }

/**
 * A text field the user types into freely, with a menu of the [options] that [filterOptions] keeps
 * for the typed text. The menu is open while the field is focused ([isFocused]) and has matches;
 * picking one puts its text in the field. Every change reports the text and how it changed.
 */
@Composable
fun EditableExposedDropdown(
    options: List<String>,
    value: String,
    onValueChange: (value: String, type: DropdownValueChangeType) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    isFocused: MutableState<Boolean> = remember { mutableStateOf(false) },
    singleLine: Boolean = true,
    filterOptions: (query: String, options: List<String>) -> List<AnnotatedString> = { query, all ->
        all.filter { it.contains(query, ignoreCase = true) }.map { applyBoldingToMatchedText(it, query) }
    },
) {
    // Keyed on value, so a new value from the caller replaces the typed text.
    var text by remember(value) { mutableStateOf(value) }
    // Set when the user closes the menu; typing again reopens it.
    var dismissed by remember { mutableStateOf(false) }
    val controller = LocalSoftwareKeyboardController.current
    val matches = filterOptions(text, options)
    // The field's own focus also opens the menu, for callers that leave isFocused at its default.
    var fieldFocused by remember { mutableStateOf(false) }
    val expanded = (isFocused.value || fieldFocused) && !dismissed && matches.isNotEmpty()

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { open -> dismissed = !open },
        modifier = modifier,
    ) {
        OutlinedInputField(
            value = text,
            onValueChange = { typed ->
                text = typed
                dismissed = false
                onValueChange(typed, DropdownValueChangeType.TEXT_INPUT)
            },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryEditable)
                .onFocusChanged { fieldFocused = it.hasFocus },
            label = label,
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = leadingIcon,
            keyboardOptions = keyboardOptions,
            keyboardActions = onKeyboardAction?.let { handler ->
                KeyboardActions(onAny = { handler.onKeyboardAction { defaultKeyboardAction(keyboardOptions.imeAction) } })
            } ?: KeyboardActions.Default,
            singleLine = singleLine,
            errorText = error,
        )
        if (matches.isNotEmpty()) {
            StyledExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { dismissed = true },
            ) {
                matches.forEach { item ->
                    StyledDropdownMenuItem(
                        text = { Text(item, style = Constellation.textStyle.body.colorUnspecified()) },
                        onClick = {
                            text = item.text
                            dismissed = true
                            onValueChange(item.text, DropdownValueChangeType.DROPDOWN_SELECTION)
                            controller?.hide()
                        },
                    )
                }
            }
        }
    }
}
