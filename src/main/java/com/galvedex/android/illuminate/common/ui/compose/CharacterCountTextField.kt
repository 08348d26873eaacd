/*
 * Draws a multi-line outlined text field with a character counter right-aligned beneath it. The
 * field is controlled: it shows `text` and passes each edit to `onValueChange`, so it changes only
 * when the caller passes a new `text`. Nothing here stops input at `maxLength`; the counter only
 * reports the count.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.R

@Composable
fun CharacterCountTextField(
    modifier: Modifier = Modifier,
    maxLength: Int,
    text: String,
    placeholder: String = "",
    enabled: Boolean = true,
    onFocusChanged: (FocusState) -> Unit = {},
    onValueChange: (String) -> Unit = {}
) {
    // Fills the counter string resource with the current length and the limit, e.g. 12 typed
    // characters with `maxLength` 200 gives the arguments 12 and 200. `String.length` counts
    // UTF-16 units, so one emoji can add 2.
    val lengthDesc = stringResource(
        R.string.zg_illuminate_character_counter_text,
        text.length,
        maxLength
    )
    // The end padding applies to both the field and the counter, so they stay aligned on the
    // right.
    Column(
        modifier = modifier
            .padding(end = ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `weight(1f)` lets the field take whatever height the Column has left after the spacer
        // and counter. `isError` is fixed to false, so going past `maxLength` never changes the
        // field's styling. A disabled field is also read-only.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .onFocusChanged(onFocusChanged)
                .fillMaxSize()
                .weight(1f)
                .testTag("TEXT_FIELD_TEXT_BOX_TAG"),
            enabled = enabled,
            readOnly = !enabled,
            placeholder = {
                Text(
                    text = placeholder,
                    color = ConstellationTheme.colors.textSecondary
                )
            },
            isError = false,
            singleLine = false,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ConstellationTheme.colors.textPrimary,
                unfocusedTextColor = ConstellationTheme.colors.textPrimary
            )
        )
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXXSmall))
        // A full-width Box with `CenterEnd` alignment pins the counter to the right edge, whatever
        // its text width.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The test tag lets UI tests find the counter text.
            Text(
                text = lengthDesc,
                modifier = Modifier.testTag("TEXT_FIELD_TEXT_BOX_COUNTER_TAG"),
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}
