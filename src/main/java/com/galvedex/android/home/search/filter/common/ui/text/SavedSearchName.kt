/*
 * A text field for naming a saved search. It keeps its own copy of the typed text, reports each
 * edit and each focus change to the caller, and shows an error while the name is empty. Pressing
 * the keyboard's Done action clears focus, which then reports a focus change with false.
 * Accessibility semantics are replaced, so the field exposes one description built from the
 * current text.
 */
package com.galvedex.android.home.search.filter.common.ui.text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction

import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.home.search.filter.common.event.HomesFilterFocusChangeEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterEditTextUpdate
import com.galvedex.android.home.search.filter.common.impl.R

@Composable
fun SavedSearchName(
    modifier: Modifier = Modifier,
    initialValue: String? = null,
    onFocusChange: (HomesFilterFocusChangeEvent) -> Unit = {},
    onNameChange: (HomesFilterEditTextUpdate) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    val isFocused = remember { mutableStateOf(false) }
    // The text is remembered once, so a later change to initialValue is ignored. A null start
    // becomes empty and shows the empty-name error at once.
    val nameValue = remember { mutableStateOf(initialValue ?: "") }
    // This is rebuilt on each recomposition from the current text, so the description follows what
    // is typed.
    val savedSearchContentDescription =
        stringResource(R.string.homes_filter_search_name_content_description, nameValue.value)

    OutlinedInputField(
        value = nameValue.value,
        modifier =
            modifier
                .onFocusChanged {
                    isFocused.value = it.isFocused
                    onFocusChange(HomesFilterFocusChangeEvent.SavedSearchNameFocusChange(it.isFocused))
                }.clearAndSetSemantics {
                    // clearAndSetSemantics drops the field's own semantics, so the editable text,
                    // test tag and description must all be set here.
                    editableText = AnnotatedString(nameValue.value)
                    testTag = "saved_search_name"
                    contentDescription = savedSearchContentDescription
                },
        label = stringResource(com.galvedex.android.re.ui.R.string.master_save_search_name_label),
        errorText =
            if (nameValue.value.isEmpty()) {
                // The check is for emptiness only. A name of a single space counts as non-empty
                // and shows no error.
                stringResource(R.string.master_save_search_empty_name_error)
            } else {
                null
            },
        onValueChange = {
            nameValue.value = it
            onNameChange(HomesFilterEditTextUpdate.SavedSearchNameSearch(it))
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            )
    )
}
