/*
 * Shows an alert dialog with an optional heading, a left-aligned message and a single full-width
 * filled button labelled from a string resource. The one onDismiss callback is passed both as the
 * dialog's dismiss request and as the button's click handler, so both ways of closing the dialog
 * lead to the same caller code.
 */
package com.callano.android.touring.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.callano.android.touring.R

/**
 * The style parameter applies only to the message text; the title always uses the headingXS style.
 */
@Composable
fun ZgTourMessageDialog(
    title: String?,
    message: String,
    modifier : Modifier = Modifier,
    style: TextStyle = Constellation.textStyle.body,
    onDismiss: () -> Unit
) {
    // The spacing padding is added after the caller's modifier, so it sits inside anything the
    // caller applied.
    StyledAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier.padding(Constellation.size.spacing.default),
        title = title?.let {
            {
                // Reached only for a non-null title; a null title makes let yield null, so the
                // dialog gets no title slot rather than an empty Text.
                Text(
                    text = it,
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
        },
        confirmButton = {
            StyledFilledButton(
                state = ButtonState(stringResource(R.string.zg_tour_upgrades_dialog_ok)),
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss
            )
        }
    )
}
