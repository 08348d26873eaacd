/*
 * Provides three dialog texts, the reported-confirmation title, the listing-unavailable title and
 * the attachments-exit body, plus two previews of ConversationDialog. Each preview builds a
 * ConversationDialogState from three remembered nullable flags. It sets one flag to true and
 * leaves the other two null: the draft flag in the exit preview, the reported flag in the other.
 * Both previews pass the message from the factory's left test message and three callbacks. Each
 * callback only shows a toast with its own name, so tapping a dialog button shows which callback
 * ConversationDialog invoked.
 */
package com.galvedex.satellite.ui.conversation

import android.widget.Toast
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.satellite.R
import com.galvedex.satellite.model.MessageWithAttachmentsTestFactory

/**
 * Composable lambdas for the conversation dialogs and their previews.
 */
object `ComposableSingletons$ConversationDialogKt` {
    /**
     * Runs once, the first time the object is accessed. It reports that access to ReaperInternal
     * with a fixed constant before the lambda fields are created.
     */
    init {
        ReaperInternal.logMethodEntry(-7392156877096761709L)
    }

    /**
     * Title of the mark as reported confirmation dialog.
     */
    internal val `lambda$819990157`: @Composable (() -> Unit) =
        {
            Text(
                stringResource(
                    R.string.are_you_sure_reported,
                ),
                style = Constellation.textStyle.bodyBold,
            )
        }

    /**
     * Title of the rental listing unavailable dialog.
     */
    internal val `lambda$_618019644`: @Composable (() -> Unit) =
        {
            Text(
                stringResource(
                    R.string.rental_listing_unavailable_title,
                ),
                style = Constellation.textStyle.bodyBold,
            )
        }

    /**
     * Text of the send attachments exit dialog.
     */
    internal val `lambda$_321120988`: @Composable (() -> Unit) =
        {
            Text(
                stringResource(
                    R.string.send_attachments_exit_dialog_text,
                ),
                style = Constellation.textStyle.body,
            )
        }

    /**
     * Preview with the attachments exit dialog shown.
     */
    private val exitDialogPreview: @Composable (() -> Unit) =
        {
            Surface {
                // All three toast callbacks below capture this context.
                val context = LocalContext.current
                // remember keeps each flag's MutableState across recompositions, so any value
                // ConversationDialog writes to a flag survives the next recomposition instead of
                // resetting to its initial value.
                val conversationDialogState =
                    ConversationDialogState(
                        reportedDialogShown = remember { mutableStateOf(null) },
                        emptyUrlDialogShown = remember { mutableStateOf(null) },
                        draftDialogShown = remember { mutableStateOf(true) },
                    )
                // Only the message field of the factory's left message is passed on, not the
                // wrapper around it.
                val selectedPropertyMessage =
                    MessageWithAttachmentsTestFactory.leftMessage.message
                // The toast text equals the callback's parameter name, so on-screen output maps
                // directly to the argument that fired.
                val clearSelectedAttachments: () -> Unit = {
                    Toast
                        .makeText(
                            context,
                            "clearSelectedAttachments",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                val onBackRequested: () -> Unit = {
                    Toast
                        .makeText(
                            context,
                            "onBackRequested",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                val markAsReportedConfirmed: () -> Unit = {
                    Toast
                        .makeText(
                            context,
                            "markAsReportedConfirmed",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                // The arguments are named, so their order here does not need to match the
                // parameter order of ConversationDialog.
                ConversationDialog(
                    state = conversationDialogState,
                    message = selectedPropertyMessage,
                    clearSelectedAttachments = clearSelectedAttachments,
                    onBackRequested = onBackRequested,
                    markAsReportedConfirmed = markAsReportedConfirmed,
                )
            }
        }

    /**
     * Preview with the mark as reported confirmation shown.
     */
    private val reportedDialogPreview: @Composable (() -> Unit) =
        {
            Surface {
                val context = LocalContext.current
                // Here only reportedDialogShown is true, and the draft and empty-URL flags stay
                // null.
                val conversationDialogState =
                    ConversationDialogState(
                        reportedDialogShown = remember { mutableStateOf(true) },
                        emptyUrlDialogShown = remember { mutableStateOf(null) },
                        draftDialogShown = remember { mutableStateOf(null) },
                    )
                // This is the same test message as in the exit preview, so the two previews differ
                // only in which flag is set.
                val selectedPropertyMessage =
                    MessageWithAttachmentsTestFactory.leftMessage.message
                val clearSelectedAttachments: () -> Unit = {
                    Toast
                        .makeText(
                            context,
                            "clearSelectedAttachments",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                val onBackRequested: () -> Unit = {
                    Toast
                        .makeText(
                            context,
                            "onBackRequested",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                val markAsReportedConfirmed: () -> Unit = {
                    Toast
                        .makeText(
                            context,
                            "markAsReportedConfirmed",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                // The callbacks are wired exactly as in the exit preview.
                ConversationDialog(
                    state = conversationDialogState,
                    message = selectedPropertyMessage,
                    clearSelectedAttachments = clearSelectedAttachments,
                    onBackRequested = onBackRequested,
                    markAsReportedConfirmed = markAsReportedConfirmed,
                )
            }
        }
}
