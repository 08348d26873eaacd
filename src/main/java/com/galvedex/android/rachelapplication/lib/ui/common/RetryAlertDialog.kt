/*
 * Shows a styled alert dialog with the retry title and message and two bare buttons, Retry and
 * Exit. The dialog keeps no visibility state of its own. It stays on screen as long as it is
 * composed, so the caller must stop showing it from inside its callbacks.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.rentalsapplications.pub.R

@Composable
fun RetryAlertDialog(onDismissRequest: () -> Unit, onRetryRequest: () -> Unit) {
    // onDismissRequest is wired both to Exit and to the dialog's own dismissal, so closing the
    // dialog any way other than Retry is handled the same as exiting.
    StyledAlertDialog(
        confirmButton = {
            StyledBareButton(state = ButtonState(stringResource(R.string.retry)),
                onClick = onRetryRequest)
        },
        dismissButton = {
            StyledBareButton(state = ButtonState(stringResource(R.string.exit)),
                onClick = onDismissRequest)
        },
        title = {
            Text(text = stringResource(R.string.retry_dialog_title))
        },
        text = {
            Text(text = stringResource(R.string.retry_dialog_message))
        },
        onDismissRequest = onDismissRequest
    )
}
