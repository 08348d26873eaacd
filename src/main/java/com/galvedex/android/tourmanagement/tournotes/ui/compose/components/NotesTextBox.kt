/*
 * Shows one note as a fixed-height, vertically scrollable outlined text field, with a
 * right-aligned character counter beneath it. The text, placeholder and limit all come from the
 * passed TourNotesTextBoxState. Edits and focus changes are only forwarded to the state's
 * callbacks and are not kept here, so the caller must pass updated text back through the state for
 * the field to change.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.tourmanagement.tournotes.impl.R
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesTextBoxState

/**
 * Default used when the caller gives no height; both the scroll container and the field use it.
 */
private val NOTE_TEXT_BOX_HEIGHT = 250.dp

@Composable
@Suppress("NestedBlockDepth", "ModifierParameter")
fun NotesTextBox(
    modifier: Modifier = Modifier,
    state: TourNotesTextBoxState,
    height: Dp = NOTE_TEXT_BOX_HEIGHT,
) {
    val noteText = state.text
    val placeholderText = state.placeholderText()
    // The limit is only shown in the counter below; this composable does not pass it to the text
    // field.
    val maxCharacters = state.maxLength

    // Focused and unfocused text share the theme's primary text color, so focusing the field does
    // not change the text color.
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = ConstellationTheme.colors.textPrimary,
        unfocusedTextColor = ConstellationTheme.colors.textPrimary,
    )

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The container's height matches the field's, and it scrolls vertically with its own
        // remembered scroll state.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            OutlinedTextField(
                value = noteText,
                onValueChange = state.onTextChanged,
                modifier = Modifier
                    .onFocusChanged{ state.onFocusChanged(it.isFocused) }
                    .fillMaxWidth()
                    .height(height)
                    .testTag("NOTES_TEXT_BOX_TAG"),
                placeholder = { Text(placeholderText) },
                colors = textFieldColors
            )
        }
        // The tightest theme spacing separates the field from the counter row.
        Spacer(Modifier.size(Constellation.size.spacing.tightest))
        // The full-width row with CenterEnd alignment pins the counter to the trailing edge.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            Text(
                style = Constellation.textStyle.bodySmall,
                text = stringResource(R.string.notes_char_counter, noteText.length, maxCharacters),
                modifier = Modifier.testTag("NOTES_TEXT_COUNTER_TAG"))
        }
    }
}
