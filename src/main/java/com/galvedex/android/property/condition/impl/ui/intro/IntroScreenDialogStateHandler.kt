/*
 * Shows a blocking alert dialog for the intro screen's dialog state and sends the user's response
 * back through eventHandler. A null state composes nothing. Each non-null state composes its own
 * AlertDialog, and the two differ only in their message text. Tapping OK and dismissing the dialog
 * both send DialogEvent.Exit, so the caller has one event to handle for every way out of either
 * dialog.
 */
package com.galvedex.android.property.condition.impl.ui.intro

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.intro.state.IntroScreenDialogState

@Composable
fun IntroScreenDialogStateHandler(
    state: IntroScreenDialogState?,
    eventHandler: (DialogEvent) -> Unit
) {
    when (state) {
        is IntroScreenDialogState.IsInSigning -> InSigningAlertDialog(eventHandler)
        is IntroScreenDialogState.NotEditable -> NotEditableAlertDialog(eventHandler)
        // Nothing is composed while the state is null, so setting the state back to null removes
        // any shown dialog on the next recomposition.
        null -> {}
    }
}

@Composable
private fun InSigningAlertDialog(
    eventHandler: (DialogEvent) -> Unit
) {
    // Dismissal outside the button is handled the same as confirming. There is no path that closes
    // this dialog without emitting Exit.
    AlertDialog(
        onDismissRequest = {
            eventHandler(DialogEvent.Exit)
        },
        confirmButton = {
            val state = ButtonState(stringResource(R.string.pcr_ok))
            StyledBareButton(
                state,
                onClick = {
                    eventHandler(DialogEvent.Exit)
                }
            )
        },
        text = {
            Text(stringResource(R.string.pcr_intro_in_signing_message))
        }
    )
}

@Composable
private fun NotEditableAlertDialog(
    eventHandler: (DialogEvent) -> Unit
) {
    // This mirrors the in-signing dialog and differs only in its message string. A change to the
    // button or dismiss behaviour likely belongs in both.
    AlertDialog(
        onDismissRequest = {
            eventHandler(DialogEvent.Exit)
        },
        confirmButton = {
            val state = ButtonState(stringResource(R.string.pcr_ok))
            StyledBareButton(
                state,
                onClick = {
                    eventHandler(DialogEvent.Exit)
                }
            )
        },
        text = {
            Text(stringResource(R.string.pcr_intro_not_editable_message))
        }
    )
}
