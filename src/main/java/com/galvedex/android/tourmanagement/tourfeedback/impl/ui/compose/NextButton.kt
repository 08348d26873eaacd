/*
 * Renders the feedback flow's bottom action button from a NextButtonState. A hidden state renders
 * nothing. Any other state renders a full-width divider above a padded filled button, and that
 * button takes its label, enabled flag, progress flag and click handler from the state.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.NextButtonState

@Composable
internal fun NextButton(
    modifier: Modifier = Modifier,
    state: NextButtonState
) {
    // Returning early emits no layout at all, so a hidden button takes no space, not even for the
    // divider.
    if (state is NextButtonState.Hidden) return

    // Enabled and InProgress are checked separately. Any other visible state gives a button that
    // is both disabled and not in progress.
    val buttonState = ButtonState(
        text = state.text(),
        enabled = state is NextButtonState.Enabled,
        inProgress = state is NextButtonState.InProgress
    )

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalLineDivider()

        Box(
            modifier = Modifier
                .padding(Constellation.size.spacing.layout.tight),
            contentAlignment = Alignment.TopStart
        ) {
            // The click handler comes from the state itself, and the button only forwards it.
            StyledFilledButton(
                state = buttonState,
                modifier = Modifier.fillMaxWidth(),
                onClick = state.onClick
            )
        }
    }
}
