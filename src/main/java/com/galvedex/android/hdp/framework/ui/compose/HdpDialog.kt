/*
 * Shows a styled alert dialog whose title, message, confirm button and dismiss button each appear
 * only when their text is non-null. A dismiss request and the dismiss button both call the same
 * onDismiss callback. The confirm button calls onConfirmClick. The function holds no state, so the
 * caller decides when the dialog is shown.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog

/**
 * primaryButtonType styles only the confirm button and defaults to the Brand colour type.
 */
@UiComposable
@Composable
fun HdpDialog(
    title: String?,
    message: String?,
    confirmButtonText: String?,
    dismissButtonText: String?,
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit,
    primaryButtonType: FilledButtonColorType = FilledButtonColorType.Brand,
) {
    StyledAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (confirmButtonText != null) {
                // A null confirmButtonText leaves the confirm slot empty, so a dialog with both
                // texts null has no buttons at all.
                StyledFilledButton(
                    onClick = onConfirmClick,
                    state = ButtonState(text = confirmButtonText),
                    type = primaryButtonType,
                )
            }
        },
        dismissButton = {
            if (dismissButtonText != null) {
                // This button reuses onDismiss, so tapping it acts exactly like any other dismiss
                // request.
                StyledBareButton(
                    onClick = onDismiss,
                    state = ButtonState(text = dismissButtonText),
                )
            }
        },
        title = {
            if (title != null) {
                // The title uses the headingXS text style, while the message below uses the body
                // style.
                Text(text = title, style = Constellation.textStyle.headingXS)
            }
        },
        text = {
            if (message != null) {
                Text(text = message, style = Constellation.textStyle.body)
            }
        },
    )
}
