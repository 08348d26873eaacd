/*
 * Renders the questionnaire's address text field with an autocomplete suggestion popup below it.
 * Typed text lives in local state, and every edit is reported through sendEvent so that new
 * suggestions can arrive in viewState. Whether the popup shows depends on the suggestion list and
 * the current text, not on the expanded flag. Picking a suggestion reports it, copies it into the
 * field and sets expanded to false.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent

/**
 * Reads the address, error text, loading flag and suggestions from viewState, and emits
 * text-changed and text-selected events through sendEvent.
 */
@SuppressLint("UseConstellationComponents")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddressBoxElement(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
) {
    // remember has no key, so the configured address is read only on first composition, and later
    // changes to it do not reset the field.
    val text = remember { mutableStateOf(viewState.configuration.address) }
    // This flag drives ExposedDropdownMenuBox only; the DropdownMenu below computes its own
    // visibility.
    val expanded = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {
            expanded.value = it
        },
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = ConstellationTheme.dimen.spacingSmall,
                end = 0.dp,
                bottom = 0.dp,
            )
            .fillMaxWidth()
    ) {
        // Whitespace-only error text counts as blank, so it keeps the neutral border.
        val borderColor = when {
            viewState.addressErrorText.isNotBlank() -> Constellation.color.text.feedback.critical.hero
            else -> Constellation.color.text.neutral
        }
        // The field is disabled while the next page loads, and the Done key clears focus.
        // menuAnchor lets the popup align to this field and match its width.
        OutlinedInputField(
            value = text.value,
            onValueChange = {
                text.value = it
                sendEvent(QuestionnaireViewEvent.OnAddressTextChanged(text.value))
            },
            modifier = Modifier
                .menuAnchor(),
            enabled = !viewState.isNextPageLoading,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            maxLines = 1,
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = borderColor,
                focusedBorderColor = borderColor,
                unfocusedTextColor = Constellation.color.text.neutral,
                focusedTextColor = Constellation.color.text.neutral,
                focusedContainerColor = Constellation.color.bg.neutral,
                unfocusedContainerColor = Constellation.color.bg.neutral,
                disabledContainerColor = Constellation.color.bg.action.disabled,
            ),
        )
        // The contains check is exact and case-sensitive. With options "12 Main St" and "12 Mill
        // Rd", the text "12 M" shows the menu, "12 Main St" hides it, and "12 main st" still shows
        // it.
        val addressOptions = viewState.configuration.addressAutocompleteOptions
        // Suggestions are shown unless the current text already is one of them
        DropdownMenu(
            expanded = addressOptions.isNotEmpty() && !addressOptions.contains(text.value),
            onDismissRequest = { expanded.value = true },
            modifier =
                Modifier
                    .exposedDropdownSize(matchAnchorWidth = true)
                    .background(ConstellationTheme.colors.backgroundPrimary),
            properties = PopupProperties(focusable = false),
        ) {
            // Each option becomes one menu item, in list order.
            addressOptions.forEach { selectionItemText ->
                // Bold the part of the suggestion that matches the typed text
                val start = selectionItemText.indexOf(text.value, ignoreCase = true)
                // For the option "12 Main St" and the text "main", indexOf ignoring case returns
                // 3, so characters 3 to 7 ("Main") are bolded. Empty text matches at 0 and gives a
                // zero-length range, so nothing looks bold.
                val spanStyles = if (start >= 0) {
                    listOf(
                        AnnotatedString.Range(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            start,
                            start + text.value.length,
                        )
                    )
                } else {
                    // With no match, the item falls back to plain, unstyled text.
                    null
                }
                // The selection event is sent before the local text changes. After the change, the
                // text equals an option, so the contains check hides the menu.
                DropdownMenuItem(
                    text = {
                        spanStyles?.let {
                            // Both branches limit the suggestion to one line.
                            Text(AnnotatedString(selectionItemText, it), maxLines = 1)
                        } ?: Text(selectionItemText, maxLines = 1)
                    },
                    onClick = {
                        sendEvent(QuestionnaireViewEvent.OnAddressTextSelected(selectionItemText))
                        text.value = selectionItemText
                        expanded.value = false
                    },
                )
            }
        }
    }
}
