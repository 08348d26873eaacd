/*
 * Shows the messaging upgrade prompt. ZgIlluminateDialogHandler observes the nullable dialog-type
 * flow and hands its content lambda a non-null type, which the lambda can use without a safe call.
 * The lambda turns that type into localized title, body and button strings, adds the type's own
 * callbacks, and shows ZgIlluminateMessageDialog. The two variants differ only in title and body
 * text and use the same positive and negative button labels.
 */
package com.galvedex.android.messaging.impl.ui.screens.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogData
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateDialogHandler
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateMessageDialog
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun MessagingUpgradeDialog(dialogState: StateFlow<MessagingUpdateDialogType?>) {
    // The when has no else branch because MessagingUpdateDialogType is sealed. A new subtype
    // therefore fails to compile until it gets its own strings here.
    ZgIlluminateDialogHandler(dialogTypeFlow = dialogState) { type ->
        val data = when (type) {
            is MessagingUpdateDialogType.ForceUpgrade -> ZgIlluminateMessageDialogData(
                title = stringResource(id = R.string.messaging_force_upgrade_title),
                text = stringResource(id = R.string.messaging_force_upgrade_text),
                confirmButtonText = stringResource(id = R.string.messaging_upgrade_positive_action),
                dismissButtonText = stringResource(id = R.string.messaging_upgrade_negative_action),
            )

            is MessagingUpdateDialogType.SuggestUpgrade -> ZgIlluminateMessageDialogData(
                title = stringResource(id = R.string.messaging_suggest_upgrade_title),
                text = stringResource(id = R.string.messaging_suggest_upgrade_text),
                confirmButtonText = stringResource(id = R.string.messaging_upgrade_positive_action),
                dismissButtonText = stringResource(id = R.string.messaging_upgrade_negative_action),
            )
        }

        // onConfirm and onDismiss are passed straight through. onDismissRequest is wrapped in a
        // lambda remembered per type, so recomposing with the same type reuses one instance. The
        // safe call makes a dismiss request do nothing when the type has no handler.
        val actions = ZgIlluminateMessageDialogActions(
            onConfirm = type.actions.onConfirm,
            onDismiss = type.actions.onDismiss,
            onDismissRequest = remember(type) { { type.actions.onDismissRequest?.invoke() } },
        )

        ZgIlluminateMessageDialog(
            data = data,
            actions = actions,
        )
    }
}
