/*
 * Shows an alert with a heading, body text and a single OK button. The OK click and
 * onDismissRequest both call onDismiss, and the dialog keeps no state of its own. It therefore
 * stays visible until the caller stops composing it, usually in response to that callback.
 */
package com.galvedex.android.save.homes.compare.impl.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.save.homes.compare.impl.R

@Composable
internal fun CompareInfoDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
) {
    // The title uses headingXS and the message uses body style, both in the neutral text color,
    // matching the title styling in the compare top app bar.
    StyledAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.ok),
                ),
                onClick = onDismiss,
            )
        },
        title = {
            Text(
                text = title,
                style = Constellation.textStyle.headingXS,
                color = Constellation.color.text.neutral,
            )
        },
        text = {
            Text(
                text = message,
                style = Constellation.textStyle.body,
                color = Constellation.color.text.neutral,
            )
        },
    )
}
