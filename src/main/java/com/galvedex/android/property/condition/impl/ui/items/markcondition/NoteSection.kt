/*
 * Shows a notes heading above a full-width text field whose text is owned by the caller. Edits go
 * out through onValueChange and only appear once the caller passes them back as note. showError is
 * passed to RequiredText as its required flag, so the heading's required marking follows the error
 * state. Input is capped at maxLength, which defaults to 150.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.shared.RequiredText

@Composable
internal fun NoteSection(
    note: String,
    onValueChange: (String) -> Unit,
    showError: Boolean,
    modifier: Modifier = Modifier,
    maxLength: Int = 150
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RequiredText(
            text = stringResource(R.string.pcr_notes),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            required = showError
        )
        OutlinedInputField(
            value = note,
            onValueChange = { newValue ->
                if (newValue.length <= maxLength) {
                    // An edit that would go past maxLength is dropped whole, not truncated. With
                    // the default of 150, pasting 10 characters into a 145-character note gives
                    // 155, so the note stays at its old 145 characters.
                    onValueChange(newValue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.default),
            placeholder = {
                Text(
                    text = stringResource(R.string.pcr_note_hint),
                    textAlign = TextAlign.Start
                )
            },
            maxLength = maxLength,
        )
    }
}
