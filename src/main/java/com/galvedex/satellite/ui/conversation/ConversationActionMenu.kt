/*
 * Builds a vertical menu of conversation actions whose entries depend on the folder mode derived
 * from the message. Each entry first forwards a ConversationMenuAction to the caller's onAction,
 * then notifies the optional listener held by SatelliteLibrary with the conversation id. A
 * trailing spacer reserves room for the navigation bar.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as CommonR
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.ui.inbox.FolderMode
import com.galvedex.satellite.ui.inbox.getFolderMode

/**
 * The opt-in covers navigationBarsIgnoringVisibility, used by the trailing spacer.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ConversationActionMenu(
    modifier: Modifier = Modifier,
    message: Message?,
    onAction: (ConversationMenuAction) -> Unit
) {
    val folderMode = getFolderMode(message)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Call is offered only in the inbox with a non-blank landlord number. The explicit null
        // check smart-casts message to non-null, so the click lambda reads message.conversationId
        // without a safe call.
        if(folderMode == FolderMode.INBOX && message?.landlordPhoneNumber != null && !message.landlordPhoneNumber.isNullOrBlank() ) {
            ActionItem(
                text = stringResource(R.string.call),
                icon = CommonR.drawable.ic_cn_phone_outline,
            ) {
                onAction(ConversationMenuAction.CallClicked)
                SatelliteLibrary.satelliteGaListener?.onConversationCallTap(message.conversationId)
            }
        }
        // Each move item is hidden for its own destination folder. For example, INBOX shows call,
        // archive and report, while ARCHIVED shows report and move to inbox.
        if(folderMode != FolderMode.ARCHIVED) {
            ActionItem(
                text = stringResource(R.string.archive_messages),
                icon = CommonR.drawable.ic_cn_archive_outline
            ) {
                // The current folder travels with the request, unlike MoveToReportedClicked.
                onAction(ConversationMenuAction.MoveToArchiveClicked(folderMode))
                // message may be null here, so the listener can receive a null id.
                SatelliteLibrary.satelliteGaListener?.onConversationArchiveMessageTap(message?.conversationId)
            }
        }
        if(folderMode != FolderMode.REPORTED) {
            ActionItem(
                text = stringResource(R.string.report_messages),
                icon = CommonR.drawable.ic_cn_spam_folder_outline
            ) {
                onAction(ConversationMenuAction.MoveToReportedClicked)
                SatelliteLibrary.satelliteGaListener?.onConversationReportMessageTap(message?.conversationId)
            }
        }
        if(folderMode != FolderMode.INBOX) {
            ActionItem(
                text = stringResource(R.string.move_to_inbox),
                icon = CommonR.drawable.ic_cn_inbox_outline
            ) {
                onAction(ConversationMenuAction.MoveToInboxClicked(folderMode))
                SatelliteLibrary.satelliteGaListener?.onConversationRecentMessageTap(message?.conversationId)
            }
        }
        // This keeps the reserved height even while the navigation bar is hidden, so the last item
        // never sits under it.
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(
                WindowInsets.navigationBarsIgnoringVisibility
            )
        )
    }
}
