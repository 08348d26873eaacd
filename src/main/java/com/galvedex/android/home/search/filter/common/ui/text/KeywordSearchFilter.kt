/*
 * Renders the keyword text field of a homes search filter. It keeps its own copy of the typed text
 * and reports each edit and focus change to the caller through callbacks. The local text is taken
 * from the state's text on first composition and emptied while the state is flagged as reset. That
 * text drives the visible value and a single merged accessibility description. Any keyboard action
 * clears focus.
 */
package com.galvedex.android.home.search.filter.common.ui.text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterFocusChangeEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState

@Composable
fun KeywordSearchFilter(
    modifier: Modifier = Modifier,
    state: EditTextFilterState = EditTextFilterState(),
    labelText: String,
    onFocusChange: (HomesFilterFocusChangeEvent) -> Unit = {},
    onUpdate: (HomesFilterUpdate.HomesFilterEditTextUpdate) -> Unit = {},
) {
    val localFocusManager = LocalFocusManager.current
    var isFocused by remember { mutableStateOf(false) }
    // The state's text is read only on first composition, so later changes to it do not reach the
    // field. A null text starts the field empty.
    var keywordTextFieldValue by remember { mutableStateOf(state.text ?: "") }

    // This runs on every recomposition while isReset stays true, so the field is held empty until
    // the caller clears the flag.
    if (state.isReset) {
        keywordTextFieldValue = ""
    }

    // An empty field announces the label. Otherwise the header is built from state.text rather
    // than the local value.
    val (keywordsA11yHeaderResId, keywordsA11yHeaderContent) = if (keywordTextFieldValue.isEmpty()) {
        Pair<Int, Any>(R.string.homes_filter_keywords_empty_content_description, labelText)
    } else {
        Pair<Int, Any>(
            R.string.homes_filter_keywords_content_description,
            state.text ?: ""
        )
    }

    val keywordsA11yHeader =
        stringResource(id = keywordsA11yHeaderResId, keywordsA11yHeaderContent)
    val keywordsA11yOwnedContent =
        stringResource(
            id = when {
                // Focus wins: a focused field always reads as editing. An unfocused field that is
                // blank, such as "  ", gets the plain double-tap hint.
                isFocused -> R.string.input_field_accessibility_editing
                keywordTextFieldValue.isBlank() -> R.string.input_field_accessibility_double_tap_to_edit
                else -> R.string.input_field_accessibility_double_tap_to_edit_text
            }
        )

    // The local value is set before onUpdate, so typed text shows even if the caller never feeds
    // it back. Clearing focus from the keyboard action also fires onFocusChanged with false.
    OutlinedInputField(
        value = keywordTextFieldValue,
        onValueChange = { updatedKeywordInput: String ->
            keywordTextFieldValue = updatedKeywordInput
            onUpdate(HomesFilterUpdate.HomesFilterEditTextUpdate.KeywordSearch(inputText = updatedKeywordInput))
        },
        modifier = modifier
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                onFocusChange(
                    HomesFilterFocusChangeEvent.KeywordsFocusChange(
                        isFocused = focusState.isFocused
                    )
                )
            }
            .clearAndSetSemantics {
                testTag = "KeywordSearchFilter"
                // clearAndSetSemantics drops the child semantics, so screen readers hear only this
                // string, such as "<header>: <editing hint>".
                contentDescription = "$keywordsA11yHeader: $keywordsA11yOwnedContent"
            },
        placeholder = {
            Text(
                text = labelText,
                color = Constellation.color.text.action.disabled,
                style = Constellation.textStyle.body
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onAny = {
                localFocusManager.clearFocus()
            }
        )
    )
}
