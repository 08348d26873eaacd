/*
 * Shows a modal dialog where the user picks one string from a list and gets back its index.
 * SingleSelectDialog keeps the pending choice in local Compose state and draws one
 * RadioButtonWithText row per option. Taps on a row update that index, and onConfirm receives it
 * only when OK is pressed.
 */
package com.galvedex.android.zettingz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.StyledRadioButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleSelectDialog(
    title: String,
    options: List<String>,
    selected: Int,
    onConfirm: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // This is seeded from selected only on first composition. Because remember has no key, a new
    // selected value passed while the dialog stays shown does not replace the pending choice.
    var currentState by remember { mutableIntStateOf(selected) }
    // A back press or a tap outside goes to onDismiss, and the pending index never reaches
    // onConfirm.
    BasicAlertDialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.bodyLarge
                )
                HorizontalLineDivider()
                // A row is checked when its index equals currentState. With options A, B, C and
                // selected 1, B starts checked; tapping C sets currentState to 2, and
                // recomposition checks C instead. An out-of-range index leaves every row
                // unchecked.
                options.forEachIndexed { i, string ->
                    RadioButtonWithText(string, i == currentState) {
                        currentState = i
                    }
                }
                HorizontalLineDivider()
                // The dialog does not close itself here, so the caller must stop showing it after
                // onConfirm.
                StyledBareButton(
                    state = ButtonState("OK"),
                    modifier = Modifier.align(Alignment.End),
                    onClick = {
                        onConfirm(currentState)
                    }
                )
            }
        }
    }
}

@Composable
private fun RadioButtonWithText(text: String, selected: Boolean, onSelect: (String) -> Unit) {
    // The row's selectable modifier and the radio button share this listener, so a tap anywhere on
    // the row selects it.
    val listener = remember(text, onSelect) { { onSelect(text) }}
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected, onClick = listener),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledRadioButton(selected, onClick = listener)
        Text(text = text)
    }
}
