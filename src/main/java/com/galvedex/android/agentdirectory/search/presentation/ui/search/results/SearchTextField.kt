/*
 * A stateless Compose search bar whose text comes only from the query parameter. Edits go up
 * through onQueryChange, and the caller must pass the new query back in so the field shows it. The
 * back arrow calls onDismiss. The clear button calls onClearQuery. The keyboard's Search action
 * submits the query. The caller supplies the FocusRequester and decides when to request focus.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

/**
 * The caller owns all state here, so every callback must change that state for anything visible to
 * happen; for example, typing shows nothing unless onQueryChange leads to a new query.
 */
@Composable
internal fun SearchTextField(
    query: String,
    placeholderText: String,
    onQueryChange: (query: String) -> Unit,
    onSearch: (query: String) -> Unit,
    onClearQuery: () -> Unit,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
) {
    // This can be null when no software keyboard controller is available, which is why hiding uses
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keeps the cursor at the end of the query whenever the query changes
    val value = remember(query) {
        // For example, query "abc" gives TextRange(3), a collapsed cursor after the last
        // character.
        TextFieldValue(
            text = query,
            selection = TextRange(query.length)
        )
    }

    // Only the text of each edit is passed up. The selection shown always comes from the
    // remembered value built from query.
    OutlinedInputField(
        value = value,
        onValueChange = {
            onQueryChange(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        placeholder = {
            Text(
                text = placeholderText,
                color = Color.Gray
            )
        },
        leadingIcon = {
            StyledBareIconButton(
                state = IconButtonState(
                    iconResId = R.drawable.ic_cn_arrow_left_filled,
                    iconContentDescription = stringResource(R.string.cn_dismiss_text),
                ),
                onClick = {
                    onDismiss()
                },
                modifier = Modifier.padding(start = Constellation.size.spacing.micro.default),
                type = BareButtonColorType.Neutral
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Shown only while query is non-empty. The caller must empty query for this button
                // to disappear after a clear.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_close_native_filled,
                        iconContentDescription = "Clear Text",
                    ),
                    onClick = {
                        onClearQuery()
                    },
                    type = BareButtonColorType.Neutral
                )
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions =
            KeyboardActions(onSearch = {
                if (query.isNotBlank()) {
                    // Blank queries such as "   " are skipped, so the Search key does nothing and
                    // the keyboard stays open. This sends the query parameter, the last value
                    // passed in.
                    onSearch(query)
                    // The keyboard is hidden only after a real submission.
                    keyboardController?.hide()
                } }
            ),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Constellation.color.bg.softest,
            unfocusedContainerColor = Constellation.color.bg.softest,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent
        ),

    )
}
