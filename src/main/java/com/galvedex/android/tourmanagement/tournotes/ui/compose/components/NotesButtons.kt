/*
 * Renders the tour notes cancel and save buttons from a TourNotesButtonState, emitting nothing
 * when the state is Hidden. The state decides each button: cancel is enabled for any Enabled
 * state, save only for Enabled.All, and save shows progress while the state is Disabled.Saving.
 * Each click clears the current focus before calling the state's matching callback.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.tourmanagement.tournotes.impl.R
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesButtonState

@Composable
fun NotesButtons(
    modifier: Modifier = Modifier,
    state: TourNotesButtonState
) {
    // Hidden emits no composable, so nothing is laid out and the modifier goes unused; every other
    // state shows both buttons, possibly disabled.
    when (state) {
        is TourNotesButtonState.Hidden -> Unit
        else -> {
            // Read during composition because the onClick lambdas run outside it, where
            // CompositionLocals cannot be read.
            val focusManager: FocusManager = LocalFocusManager.current
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The check matches Enabled and all its subtypes, so cancel can be pressed in
                // Enabled states where save stays disabled.
                StyledOutlinedButton(
                    state = ButtonState(
                        text = stringResource(
                            id = R.string.tour_notes_cancel_button_text
                        ),
                        enabled = state is TourNotesButtonState.Enabled
                    ),
                    type = OutlinedButtonColorType.Neutral,
                    onClick = {
                        focusManager.clearFocus()
                        state.onCancelNotesClick()
                    }
                )
                // Keeps a fixed gap between the two buttons, which the End arrangement pushes to
                // the row's trailing edge.
                Spacer(
                    modifier = Modifier.width(Constellation.size.spacing.tighter)
                )
                // Disabled.Saving gives inProgress true with enabled false, so save shows progress
                // while it cannot be pressed again.
                StyledFilledButton(
                    state = ButtonState(
                        text = stringResource(
                            id = R.string.tour_notes_save_button_text
                        ),
                        inProgress = state is TourNotesButtonState.Disabled.Saving,
                        enabled = state is TourNotesButtonState.Enabled.All
                    ),
                    onClick = {
                        focusManager.clearFocus()
                        state.onSaveNotesClick()
                    }
                )
            }
        }
    }
}
