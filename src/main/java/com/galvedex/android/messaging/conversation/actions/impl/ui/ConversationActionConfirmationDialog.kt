/*
 * Shows the confirmation dialog for an overflow action and chooses its four texts by dialog type.
 * The confirm and cancel callbacks go straight to the styled alert dialog.
 */
package com.galvedex.android.messaging.conversation.actions.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.messaging.conversation.actions.impl.R

/**
 * Asks to confirm the overflow action of [dialogType]. Dismissing the dialog counts as cancelling.
 */
@Composable
fun ConversationActionConfirmationDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    dialogType: ConversationOverflowActionDialogType,
) {
    // The when covers the enum exhaustively, so a new dialog type needs a branch here before the
    // code compiles.
    when (dialogType) {
        // All texts come from string resources and so follow the device locale. onCancel is wired
        // to the dismiss request of the styled dialog.
        ConversationOverflowActionDialogType.ARCHIVE -> StyledAlertDialog(
            title = stringResource(R.string.archive_conversation_dialog_title),
            text = stringResource(R.string.archive_conversation_dialog_body),
            confirmButtonText = stringResource(R.string.archive_conversation_dialog_confirm),
            onConfirmButtonClick = onConfirm,
            dismissButtonText = stringResource(R.string.archive_conversation_dialog_cancel),
            onDismissRequest = onCancel,
        )
    }
}
