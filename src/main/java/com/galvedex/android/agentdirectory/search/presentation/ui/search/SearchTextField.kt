/*
 * Renders a single-line search input that holds no text state of its own: the caller supplies the
 * current TextFieldValue and receives each edit through onQueryChange, so typed text appears only
 * once the caller passes the new value back. The keyboard's Search key hands the current text to
 * onSearch. The leading back arrow calls onDismiss, and a clear button, shown only while there is
 * text, calls onClearQuery. Focus is driven from outside through the given FocusRequester.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

/**
 * The composable only forwards events, so it must be recomposed with the updated textFieldValue
 * for any change to show.
 */
@Composable
fun SearchTextField(
    textFieldValue: TextFieldValue,
    placeholderText: String,
    onQueryChange: (TextFieldValue) -> Unit,
    onSearch: (String) -> Unit,
    onClearQuery: () -> Unit,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    searchType: SearchType,
) {
    // With the IME action set to Search, the keyboard shows a search key, and pressing it runs the
    // onSearch handler built below.
    val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search)
    // Keyed on textFieldValue so the handler is rebuilt on every edit. Otherwise it would keep the
    // text captured at first composition, for example an empty string, and search with stale
    // input.
    val keyboardActions = remember(searchType, onSearch, textFieldValue) {
        KeyboardActions(
            onSearch = {
                when (searchType) {
                    SearchType.NAME,
                    -> {
                        // Only the raw text is sent; the selection and composition parts of the
                        // TextFieldValue are dropped.
                        onSearch(textFieldValue.text)
                    }
                    else -> {
                        onSearch(textFieldValue.text)
                    }
                }
            },
        )
    }

    // Every indicator color is transparent, so no underline is drawn in any state and the softest
    // background fill alone marks the field.
    OutlinedInputField(
        value = textFieldValue,
        onValueChange = {
            onQueryChange(it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester = focusRequester),
        placeholder = {
            Text(
                text = placeholderText,
                color = Constellation.color.text.action.disabled,
            )
        },
        leadingIcon = {
            StyledBareIconButton(
                state = IconButtonState(
                    iconResId = R.drawable.ic_cn_arrow_left_filled,
                    iconContentDescription = stringResource(R.string.cn_dismiss_text),
                ),
                onClick = { onDismiss() },
                modifier = Modifier.padding(start = Constellation.size.spacing.micro.default),
                type = BareButtonColorType.Neutral,
            )
        },
        trailingIcon = {
            if (textFieldValue.text.isNotEmpty()) {
                // Drawn only while the text is non-empty. After onClearQuery the caller is
                // expected to pass back empty text, which hides the button again.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_close_native_filled,
                        iconContentDescription =
                            stringResource(com.galvedex.android.agentdirectory.search.R.string.search_clear_text_content_description),
                    ),
                    onClick = { onClearQuery() },
                    modifier = Modifier.padding(end = Constellation.size.spacing.micro.default),
                    type = BareButtonColorType.Neutral,
                )
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Constellation.color.bg.softest,
            unfocusedContainerColor = Constellation.color.bg.softest,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
        ),
    )
}
