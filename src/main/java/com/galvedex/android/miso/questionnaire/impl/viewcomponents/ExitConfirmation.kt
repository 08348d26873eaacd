/*
 * Shows a yes/no dialog asking whether to close the questionnaire and reports the answer through
 * two caller-supplied callbacks. Both buttons and any outside dismissal call onDismiss, so the
 * caller can hide the dialog in one place. Only the yes button also calls onConfirmExit, and it
 * does so after onDismiss.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.miso.questionnaire.impl.R

/**
 * Both callbacks default to no-ops, so a call with no arguments still renders but does nothing
 * when tapped.
 */
@Composable
fun ExitConfirmation(
    onDismiss: () -> Unit = { },
    onConfirmExit: () -> Unit = { }
) {
    // onDismissRequest fires on back presses and taps outside the dialog and is handled the same
    // as choosing no. Both button labels are uppercased from their string resources and share the
    // same end padding.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            val yesText = stringResource(R.string.miso_yes).uppercase()
            StyledBareButton(
                state = ButtonState(
                    text = yesText
                ),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = ConstellationTheme.dimen.spacingXSmall,
                    bottom = 0.dp
                ),
                onClick = {
                    onDismiss()
                    onConfirmExit()
                }
            )
        },
        dismissButton = {
            val noText = stringResource(R.string.miso_no).uppercase()
            StyledBareButton(
                state = ButtonState(
                    text = noText
                ),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = ConstellationTheme.dimen.spacingXSmall,
                    bottom = 0.dp
                ),
                onClick = {
                    onDismiss()
                }
            )
        },
        title = { Text(stringResource(R.string.miso_close_header)) },
        text = {
            Text(stringResource(R.string.miso_close_confirmation))
        }
    )
}
