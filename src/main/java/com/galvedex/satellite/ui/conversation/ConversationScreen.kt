/*
 * Shows one conversation's message thread. It feeds flows from the view model returned by
 * activitySatelliteViewModel into ConversationScreenContent, and routes user actions back to
 * view-model extension functions and download helpers. With an id present, it marks the
 * conversation read and requests its messages once. It collects upload progress, snackbar,
 * property URL and the add-attachment preference, and takes conversation metadata from the first
 * item of the paged message flow. A refresh error swaps the content for an error screen, while
 * lifecycle callbacks manage a download receiver and the web-socket subscription.
 */
package com.galvedex.satellite.ui.conversation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.model.moshi.addMessage.NestedAttachment
import com.galvedex.satellite.ui.broadcast.DownloadBroadcastReceiver
import com.galvedex.satellite.ui.compose.ConversationErrorScreen
import com.galvedex.satellite.ui.inbox.OnLifecycleEventHandler
import com.galvedex.satellite.ui.showSnackBar
import com.galvedex.satellite.ui.markConversationRead
import com.galvedex.satellite.ui.sendMessage
import com.galvedex.satellite.ui.deleteAttachment
import com.galvedex.satellite.ui.downloadAttachment
import com.galvedex.satellite.ui.downloadAttachments
import com.galvedex.satellite.ui.clearSelectedAttachments
import com.galvedex.satellite.ui.clearSnackBarMessage
import com.galvedex.satellite.util.logError
import com.galvedex.satellite.util.getLogTagWithMethod

/**
 * Main Conversation Screen composable. Uses conversation view model and tracks load state
 * to show error state if loading fails.
 *
 * Manages the display of messages and conversation interactions.
 *
 * @param modifier Optional modifier for customizing the layout
 * @param conversationId Unique identifier of the conversation
 */
@SuppressLint("StateFlowValueCalledInComposition", "ProduceStateDoesNotAssignValue")
@Composable
fun ConversationScreen(modifier: Modifier = Modifier, conversationId: String?) {
    val context = LocalContext.current
    val satelliteViewModel = activitySatelliteViewModel(context)

    // The receiver is registered in onCreate and unregistered in onDestroy through the lifecycle
    // handler at the end of this function.
    val downloadBroadcastReceiver = DownloadBroadcastReceiver()

    // With no id, only a warning snackbar and a log entry are produced and no conversation content
    // is composed, but the lifecycle handler below still runs.
    if (conversationId == null) {
        satelliteViewModel.showSnackBar(
            stringResource(R.string.something_went_wrong),
            SnackbarType.WARNING
        )
        logError(getLogTagWithMethod(), "conversationId is null")
    } else {
        // Keyed on Unit, so this runs once when the composable enters composition rather than on
        // every recomposition; the conversation is marked read before its messages are requested.
        LaunchedEffect(Unit) {
            satelliteViewModel.markConversationRead(conversationId)
            satelliteViewModel.getConversationMessages(conversationId)
        }
        val uploadProgress = satelliteViewModel.uploadProgress.collectAsStateWithLifecycle()
        val snackBar = satelliteViewModel.snackBar.collectAsStateWithLifecycle()
        val conversationReferenceUrl =
            satelliteViewModel.propertyUrl.collectAsStateWithLifecycle()
        // Remembering the flow reference hands the same flow to collectAsLazyPagingItems on each
        // recomposition.
        val latestMessagesPerConversation = remember {
            satelliteViewModel.latestMessagesPerConversation
        }
        val visitedAddAttachment =
            satelliteViewModel.visitedAddAttachmentPrefFlow.collectAsStateWithLifecycle(
                initialValue = false
            )
        // Metadata comes from the first loaded paging item, so it is null until the first page
        // arrives; later uses of message therefore go through safe calls.
        val message = latestMessagesPerConversation
            .collectAsLazyPagingItems()
            .itemSnapshotList
            .firstOrNull()?.message

        val flowItems = latestMessagesPerConversation.collectAsLazyPagingItems()
        // Only a refresh failure counts here; append or prepend errors, or an error whose message
        // is null, leave the normal content in place.
        val error = (flowItems.loadState.refresh as? LoadState.Error)?.error?.message

        // Keyed on the alias, so the syndication URL is requested again only when the alias
        // changes, for example from null to a value once the first page loads.
        LaunchedEffect(message?.listingAlias) {
            message?.listingAlias?.let { listingAlias ->
                satelliteViewModel.getSyndicationUrl(listingAlias)
            }
        }

        if (!error.isNullOrEmpty()) {
            ConversationErrorScreen(error)
        } else {
            // imePadding keeps the content, including the bottom input bar, above the on-screen
            // keyboard.
            val modifierWithPadding = modifier.imePadding()
            ConversationScreenContent(
                modifier = modifierWithPadding,
                state = ConversationScreenState(
                    propertyUrl = conversationReferenceUrl.value,
                    metadata = message,
                    hasAddAttachmentVisited = visitedAddAttachment.value == true,
                    snackBarText = snackBar.value?.first,
                    snackBarType = snackBar.value?.second,
                    messageBottomBarState = MessageBottomBarState(
                        inputEnabled = satelliteViewModel.inputFieldEnabled.value,
                        loading = satelliteViewModel.ctaSendLoading.value,
                        attachments =
                        satelliteViewModel.selectedAttachments,
                        uploadProgress = uploadProgress.value,
                    ),
                    messages = flowItems,
                    showLoading = satelliteViewModel.webSocketLoading,
                    isEliseConversation = message?.eliseAIDisclaimer != null
                ),
                onMenuAction = { action ->
                    handleConversationMenuAction(
                        context = context,
                        metadata = message,
                        conversationId = conversationId,
                        propertyUrl = conversationReferenceUrl.value,
                        viewModel = satelliteViewModel,
                        action = action,
                    )
                },
                onSend = { msg ->
                    satelliteViewModel.sendMessage(metadata = message, input = msg)
                    message?.listingAlias?.let { listingAlias ->
                        SatelliteLibrary.satelliteGaListener?.onSendMessage(listingAlias, conversationId)
                    }
                },
                onAttachmentUri = { uri ->
                    satelliteViewModel.selectedAttachments.add(uri)
                },

                onAttachmentError = { error ->
                    satelliteViewModel.showSnackBar(error, SnackbarType.CRITICAL)
                },
                onConversationItemAction = { action ->
                    when (action) {
                        is ConversationItemAction.TryAgainClicked -> {
                            // A retry resends the failed message's own text with its own metadata;
                            // a null message becomes empty input through orEmpty.
                            satelliteViewModel.sendMessage(
                                metadata = action.message,
                                input = action.message?.message.orEmpty()
                            )
                        }

                        is ConversationItemAction.DeleteClicked -> {
                            // no-op
                        }

                        is ConversationItemAction.OnImageDownload -> {
                            // Image downloads use the preview URL and go through the same
                            // single-file helper as file downloads.
                            downloadAttachment(
                                action.previewUrl,
                                action.fileName
                            )
                        }

                        is ConversationItemAction.OnImagesDownload -> {
                            // Several attachments are passed to the batch helper in one call.
                            downloadAttachments(action.attachments)
                        }

                        is ConversationItemAction.OnFileDownload -> {
                            // File downloads use the download URL instead of a preview URL.
                            downloadAttachment(
                                action.downloadUrl,
                                action.fileName
                            )
                        }

                        is ConversationItemAction.OnDelete -> {
                            // The attachment is identified by its messageId and zDocId wrapped in
                            // a NestedAttachment; listingAlias is null if the metadata has not
                            // loaded yet.
                            satelliteViewModel.deleteAttachment(
                                conversationId = conversationId,
                                listingAlias = message?.listingAlias,
                                attachmentToBeDeleted = NestedAttachment(
                                    messageId = action.attachment.messageId,
                                    zDocId = action.attachment.zDocId
                                )
                            )
                        }
                    }
                },
                clearAttachmentsRequested = {
                    satelliteViewModel.clearSelectedAttachments()
                },
                onBackRequested = {
                    back(context)
                },
                onClearSnackBarMessage = {
                    satelliteViewModel.clearSnackBarMessage()
                }
            )
        }
    }

    // This sits outside the null check, so it also runs when conversationId is null, and that null
    // reaches the analytics call and the web-socket subscription.
    OnLifecycleEventHandler(
        onCreate = {
            downloadBroadcastReceiver.register(context)
        },
        onStart = {
            SatelliteLibrary.satelliteGaListener?.messageScreenView(conversationId)
            if (satelliteViewModel.webSocketEnabled) {
                // Subscribing on start and unsubscribing on stop keeps live updates active only
                // while the screen is visible; both calls check webSocketEnabled.
                satelliteViewModel.subscribeWebSocketConversation(conversationId)
            }
        },
        onStop = {
            if (satelliteViewModel.webSocketEnabled) {
                // Unsubscribing takes no id, so it ends whichever conversation subscription was
                // opened in onStart.
                satelliteViewModel.unsubscribeWebSocketConversation()
            }
        },
        onDestroy = {
            downloadBroadcastReceiver.unregister(context)
        }
    )
}
