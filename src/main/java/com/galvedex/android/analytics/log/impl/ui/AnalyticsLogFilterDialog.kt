/*
 * Shows a Compose dialog where the user edits a text filter and hands the result back through
 * callbacks. The public composable puts a themed Card inside a Dialog. The private content
 * composable keeps the text being edited in saveable state, seeded from the caller's filter. The
 * caller hears about that text only when one of the two buttons is tapped: the apply button sends
 * the typed text and the clear button sends an empty string. Either button then closes the dialog.
 */
package com.galvedex.android.analytics.log.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

import com.galvedex.android.analytics.log.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Dialog to enter search/filter terms and provide the search terms to the caller.
 *
 * @param onDismiss a function to call when the dialog is dismissed.
 * @param onFilterChange a function to call to provide the caller with the current filter state.  This is called when the
 * user taps one of the dialog's buttons and is set to the entered filter, or to an empty filter if they cleared it.
 * @param initialFilter the initial filter state, typically the current filter state (if any).
 */
@Composable
fun AnalyticsLogFilterDialog(
    onDismiss: () -> Unit = { },
    onFilterChange: (String) -> Unit = { },
    initialFilter: String = ""
) {
    // Dismissing through the back button or by tapping outside the dialog calls only onDismiss, so
    // any text the user typed is dropped and the caller's filter stays as it was.
    Dialog(onDismissRequest = onDismiss) {
        // The content call passes its arguments by position, and the private function takes them
        // in a different order (onFilterChange, onDismiss, initialFilter), so reordering either
        // parameter list means updating this call as well.
        Card(
            shape = RoundedCornerShape(Constellation.size.spacing.default),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            colors = CardColors(
                containerColor = Constellation.color.bg.neutral,
                contentColor = Constellation.color.text.neutral,
                disabledContainerColor = Constellation.color.bg.neutral,
                disabledContentColor = Constellation.color.text.neutral
            ),
            content = { AnalyticsLogFilterDialogContent(onFilterChange, onDismiss, initialFilter) }
        )
    }
}

/**
 * The state below is remembered without keys, so initialFilter is read only on first composition;
 * a new initialFilter passed while the dialog stays shown does not replace text the user has
 * already edited.
 */
@Composable
private fun AnalyticsLogFilterDialogContent(
    onFilterChange: (String) -> Unit = { },
    onDismiss: () -> Unit = { },
    initialFilter: String = ""
) {
    // Children default to start alignment, with a tighter gap between the title, the text field
    // and the button row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // This remembers the filter text being edited, starting from the caller's filter.
        val filterState = rememberSaveable { mutableStateOf(initialFilter) }
        // This per-child alignment overrides the Column's start alignment, so only the title is
        // centred.
        Text(
            text = stringResource(id = R.string.analytics_log_screen_filter_dialog_title),
            style = Constellation.textStyle.bodyBold,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )
        // Every keystroke writes straight into filterState and recomposes the field; nothing is
        // sent to the caller until a button is tapped.
        OutlinedTextField(
            value = filterState.value,
            onValueChange = { filterState.value = it },
            label = { Text(text = stringResource(id = R.string.analytics_log_screen_filter_dialog_label)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Both buttons use weight(1f), so they split the row's width equally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top
        ) {
            // The text is passed exactly as entered, without trimming, so a blank or
            // whitespace-only entry reaches the caller unchanged. onFilterChange runs before
            // onDismiss, so the caller has the new filter before the dialog closes.
            Button(
                onClick = {
                    onFilterChange(filterState.value)
                    onDismiss()
                },
                content = { Text(text = stringResource(id = R.string.analytics_log_screen_filter_dialog_button_add)) },
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = Constellation.color.bg.action.hero
                ),
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .weight(1f),
                shape = MaterialTheme.shapes.small,
                border = BorderStroke(
                    width = Constellation.size.border.default,
                    color = Constellation.color.bg.action.hero
                )
            )

            // The state is reset to an empty string before the callback, so onFilterChange
            // receives "" whatever was typed; for example, typing "click" and tapping this button
            // reports "".
            OutlinedButton(
                onClick = {
                    filterState.value = ""
                    onFilterChange(filterState.value)
                    onDismiss()
                },
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Constellation.color.bg.neutral
                ),
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .weight(1f),
                shape = MaterialTheme.shapes.small,
                border = BorderStroke(
                    width = Constellation.size.border.default,
                    color = Constellation.color.bg.action.hero
                )
            ) {
                // Unlike the apply button, which passes its label through the content parameter,
                // this label is given as a trailing lambda.
                Text(text = stringResource(id = R.string.analytics_log_screen_filter_dialog_button_clear))
            }
        }
    }
}
