/*
 * Lays out one full-width outlined toggle button per ButtonState in a column, spaced by spacing.
 * Whether a button is checked comes only from selectedIndices, and a press only reports that
 * button's index to onButtonClick, so the caller must update selectedIndices for the checked state
 * to change.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedToggleButton

@Composable
fun ToggleButtons(
    modifier: Modifier = Modifier,
    buttonStates: List<ButtonState>,
    selectedIndices: List<Int>,
    spacing: Dp = Constellation.size.spacing.tightest,
    onButtonClick: (Int) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        buttonStates.forEachIndexed { index, buttonState ->
            val selected = index in selectedIndices

            StyledOutlinedToggleButton(
                state = buttonState,
                checked = selected,
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(
                        value = selected,
                        role = Role.RadioButton,
                        onValueChange = { onButtonClick(index) }
                    ),
                onClick = { onButtonClick(index) },
            )
        }
    }
}
