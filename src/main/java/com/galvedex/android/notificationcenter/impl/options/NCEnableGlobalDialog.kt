/*
 * Shows an alert dialog asking the user to turn on one notification channel, with the channel's
 * headline inserted in both the title and the body. The three callbacks stay separate: the confirm
 * button passes the channel to onTurnOn, the dismiss button calls onNotNow, and onDismissRequest
 * handles dismissal that does not come from either button. Nothing here closes the dialog, so
 * callers must stop showing it from their callbacks.
 */
package com.galvedex.android.notificationcenter.impl.options

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.compose.headline
import com.galvedex.android.notifications.data.model.NotificationChannel

@Composable
internal fun NCEnableGlobalDialog(
    channel: NotificationChannel,
    onTurnOn: (NotificationChannel) -> Unit,
    onNotNow: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Lowercased so the name reads naturally inside a sentence, and Kotlin's lowercase() uses the
    // invariant locale rather than the device locale.
    val channelName = channel.headline().lowercase()
    // The confirm click lambda is remembered with onTurnOn and channel as keys, so it is rebuilt
    // only when either of them changes.
    StyledAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = Modifier,
        title = {
            Text(
                text = stringResource(
                    R.string.ncr_enable_dialog_title,
                    channelName
                ),
            style = Constellation.textStyle.bodyBold,
            )
        },
        text = {
            Text(
                text = stringResource(
                    R.string.ncr_enable_dialog_body,
                    channelName
                )
            )
        },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.ncr_enable_dialog_button_positive),
                ),
                onClick = remember(onTurnOn, channel) { { onTurnOn(channel) } }
            )
        },
        dismissButton = {
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.ncr_enable_dialog_button_negative),
                ),
                onClick = onNotNow,
            )
        }
    )
}
