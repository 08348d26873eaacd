/*
 * Shows a confirmation dialog for deleting a saved search and reports the user's answer through
 * one Boolean callback. The title puts the saved search name from the state into a string resource
 * and marks it as a heading for accessibility services. Confirm reports true, while cancel and the
 * dialog's dismiss request both report false, so every way of closing gives the caller a single
 * yes-or-no answer. Anvil binds the class into the app scope, so callers depend only on the
 * DeleteAlertDialogContent interface.
 */
package com.galvedex.android.dialogs.saved.search.delete

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.dialogs.saved.search.DeleteAlertDialogContent
import com.galvedex.android.dialogs.saved.search.R
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import javax.inject.Inject

/**
 * The implementation of the DeleteAlertDialogContent interface, which provides the content for the delete search alert dialog.
 */
@ContributesBinding(AppScope::class)
class DeleteAlertDialogContentImpl @Inject constructor() : DeleteAlertDialogContent {

    /**
     * Content keeps no state of its own, and nothing here hides the dialog, so showing or removing
     * it after the callback fires is up to whoever composes this.
     */
    @Composable
    override fun Content(
        state: DeleteSearchDialogState,
        deletionConfirmed: (Boolean) -> Unit
    ) {
        // The fixed test tags on the confirm and cancel buttons let UI tests find each button
        // without depending on its localized label.
        StyledAlertDialog(
            onDismissRequest = {
                deletionConfirmed(false)
            },
            confirmButton = {
                StyledBareButton(
                    state = ButtonState(stringResource(id = R.string.delete_confirm_button)),
                    onClick = {
                        deletionConfirmed(true)
                    },
                    modifier = Modifier.testTag("DeleteAlertTestTag")
                )
            },
            dismissButton = {
                StyledBareButton(
                    state = ButtonState(stringResource(id = com.galvedex.android.constellation.lib.R.string.cn_cancel_text)),
                    onClick = {
                        deletionConfirmed(false)
                    },
                    modifier = Modifier.testTag("CancelAlertTestTag")
                )
            },
            title = {
                Text(
                    text = stringResource(
                        id = R.string.delete_search_dialog_title,
                        state.savedSearchName
                    ),
                    modifier = Modifier.semantics { heading() },
                    style = Constellation.textStyle.bodyBold
                )
            }
        )
    }
}
