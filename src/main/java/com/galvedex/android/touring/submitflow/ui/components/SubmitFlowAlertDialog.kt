/*
 * Shows a modal Material 3 dialog with a message, an optional title and filled confirm and dismiss
 * buttons in Constellation styling. The caller supplies the texts and callbacks, and the defaults
 * fall back to the platform OK and Cancel strings.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * The default button labels come from stringResource, so they are resolved in the calling
 * composition whenever the caller omits them.
 */
@Composable
fun SubmitFlowAlertDialog(
    title: String?,
    message: String,
    confirmText: String? = stringResource(android.R.string.ok),
    dismissText: String? = stringResource(android.R.string.cancel),
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    style: TextStyle = Constellation.textStyle.body
) {

    // Back presses, outside taps and the dismiss button all run the same onDismiss. The dialog
    // stays on screen for as long as the caller keeps composing it.
    AlertDialog(
        confirmButton = {
            StyledFilledButton(
                ButtonState(
                    text = confirmText
                ),
                onClick = onConfirm
            )
        },
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(Constellation.size.spacing.default),
        dismissButton =
            dismissText?.let {
                {
                    // let turns a non-null dismissText into the slot lambda. A null dismissText
                    // leaves the slot null, so only the confirm button is drawn.
                    StyledFilledButton(
                        ButtonState(
                            text = dismissText
                        ),
                        onClick = onDismiss
                    )
                }
            },
        // The title slot is always present; it stays empty when there is no title
        title = {
            if (title != null) {
                // The title always uses headingXS, while the message uses the caller's style
                // parameter.
                Text(
                    text = title,
                    textAlign = TextAlign.Left,
                    style = Constellation.textStyle.headingXS
                )
            }
        },
        text = {
            Text(
                text = message,
                textAlign = TextAlign.Left,
                style = style
            )
        }
    )
}
