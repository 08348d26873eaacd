/*
 * Shows up to three alert dialogs on the conversation screen, each drawn only while its flag in
 * ConversationDialogState is true. The caller sets a flag to show a dialog, and every close path
 * here sets it back to null. Because each flag is checked on its own, two or more dialogs can be
 * shown at once. The message supplies the conversation id, landlord name and active status. Button
 * actions go back to the caller through the lambdas, in a fixed order.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.ui.compose.BrandedStyledBareButton

// Dialogs shown on the conversation screen:
// - Reported Alert Dialog
// - Cannot send message or add attachment because listing is unavailable
// - Draft Alert Dialog
@Composable
internal fun ConversationDialog(
    state: ConversationDialogState,
    message: Message?,
    clearSelectedAttachments: () -> Unit,
    onBackRequested: () -> Unit,
    markAsReportedConfirmed: () -> Unit
) {
    // The flag is a nullable Boolean, so the dialog shows only for true; both false and null hide
    // it. Closing writes null rather than false, and either value keeps it hidden.
    if (state.reportedDialogShown.value == true) {
        // On confirm, the flag is cleared first, then back navigation is requested, then
        // markAsReportedConfirmed runs, and only then is satelliteGaListener notified if it is
        // set. Cancel only hides the dialog and notifies the listener. When message is null, the
        // listener gets a null conversation id.
        StyledAlertDialog(
            onDismissRequest = { state.reportedDialogShown.value = null },
            confirmButton = {
                StyledBareButton(
                    state = ButtonState(stringResource(id = R.string.report)),
                    onClick = {
                        state.reportedDialogShown.value = null
                        onBackRequested()
                        markAsReportedConfirmed()
                        SatelliteLibrary.satelliteGaListener?.onReportMessageConfirm(message?.conversationId)
                    }
                )
            },
            dismissButton = {
                StyledBareButton(
                    state = ButtonState(stringResource(id = R.string.cancel)),
                    onClick = {
                        state.reportedDialogShown.value = null
                        SatelliteLibrary.satelliteGaListener?.onReportMessageCancel(message?.conversationId)
                    }
                )
            },
            title = {
                Text(
                    text = stringResource(id = R.string.report_warning_dialog_title),
                    style = Constellation.textStyle.headingSmall
                )
            },
            text = {
                val landlordName = message?.landlordName ?: stringResource(id = R.string.this_landlord)
                Text(
                    text = stringResource(id = R.string.reported_warning_dialog,landlordName),
                    style = Constellation.textStyle.body,
                )
            }
        )
    }

    // This dialog has a single Close button and no other action; closing it or tapping outside
    // only clears the flag.
    if (state.emptyUrlDialogShown.value == true) {
        // The body text depends on the message's isActive status and not on which action opened
        // the dialog.
        StyledAlertDialog(
            onDismissRequest = {
                state.emptyUrlDialogShown.value = null
            },
            confirmButton = {
                BrandedStyledBareButton(
                    text = stringResource(R.string.close),
                    onClick = {
                        state.emptyUrlDialogShown.value = null
                    }
                )
            },
            title = {
                Text(
                    text = stringResource(id = R.string.rental_listing_unavailable_title),
                    style = Constellation.textStyle.headingSmall
                )
            },
            text = {
                val message = if (message?.isActive == true) {
                    // The local val shadows the parameter, but its initializer still reads the
                    // parameter message. The plain unavailable text is chosen only when isActive
                    // is exactly true.
                    stringResource(id = R.string.rental_listing_unavailable_message)
                } else {
                    // Both isActive false and a null message fall here, so a missing message shows
                    // the off-market text.
                    stringResource(id = R.string.rental_listing_unavailable_message_off_market)
                }
                Text(
                    text = message,
                    style = Constellation.textStyle.body,
                )
            }
        )
    }

    // Confirm clears the selected attachments before hiding the dialog and going back, so they are
    // discarded on leaving. Cancel only hides the dialog, so the screen and its attachments stay.
    if (state.draftDialogShown.value == true) {
        // This dialog has no title slot; only the body text is shown.
        StyledAlertDialog(
            onDismissRequest = { state.draftDialogShown.value = null },
            confirmButton = {
                StyledBareButton(
                    state = ButtonState(stringResource(id = R.string.yes)),
                    onClick = {
                        clearSelectedAttachments()
                        state.draftDialogShown.value = null
                        onBackRequested()
                    }
                )
            },
            dismissButton = {
                StyledBareButton(
                    state = ButtonState(stringResource(id = R.string.cancel)),
                    onClick = { state.draftDialogShown.value = null }
                )
            },
            text = {
                Text(
                    text = stringResource(id = R.string.delete_attachments),
                    style = Constellation.textStyle.body,
                )
            }
        )
    }
}
