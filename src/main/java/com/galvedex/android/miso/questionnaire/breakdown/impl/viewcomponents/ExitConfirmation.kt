/*
 * Asks the user to confirm leaving, using localized title and message strings and uppercase yes
 * and no labels. Every way out of the dialog calls onDismiss. Only the yes button also calls
 * onConfirm, and it does so after onDismiss. Both callbacks default to no-ops, so a caller can
 * pass just the one it needs.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
public fun ExitConfirmation(
        onDismiss: () -> Unit = {},
        onConfirm: () -> Unit = {},
) {
        // Keyed on onDismiss, remember returns the same lambda across recompositions until a new
        // onDismiss is passed in. A new onDismiss produces a new wrapper.
        val handleDismiss =
                remember(onDismiss) {
                        { onDismiss() }
                }
        // The keys include both callbacks so that a changed onConfirm is never hidden behind a
        // stale lambda. onDismiss runs first, so the dialog's shown state is cleared before the
        // confirm action runs.
        val handleConfirm =
                remember(onDismiss, onConfirm) {
                        { onDismiss(); onConfirm() }
                }
        // Tapping no behaves exactly like dismissing from outside: only onDismiss runs.
        val handleNo =
                remember(onDismiss) {
                        { onDismiss() }
                }

        // Yes goes in the confirm slot and no in the dismiss slot. Both buttons use the same end
        // padding.
        AlertDialog(
                onDismissRequest = handleDismiss,
                confirmButton = {
                        StyledBareButton(
                                state = ButtonState(stringResource(id = R.string.miso_yes).uppercase()),
                                onClick = handleConfirm,
                                modifier =
                                        Modifier.padding(
                                                end = ConstellationTheme.dimen.spacingXSmall
                                        )
                        )
                },
                dismissButton = {
                        StyledBareButton(
                                state = ButtonState(stringResource(id = R.string.miso_no).uppercase()),
                                onClick = handleNo,
                                modifier =
                                        Modifier.padding(
                                                end = ConstellationTheme.dimen.spacingXSmall
                                        )
                        )
                },
                title = { Text(text = stringResource(id = R.string.miso_android_exit_dlg_title)) },
                text = { Text(text = stringResource(id = R.string.miso_android_exit_dlg_content)) }
        )
}
