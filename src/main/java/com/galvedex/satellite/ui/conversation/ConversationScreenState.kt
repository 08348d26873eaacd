/*
 * Holds one immutable snapshot of what the conversation screen shows: the link, message metadata,
 * snackbar text and type, bottom bar state, paged messages and flags for attachments, loading and
 * the Elise conversation. Equality, hashing and the string form are hand-written and cover all
 * nine constructor properties.
 */
package com.galvedex.satellite.ui.conversation

import androidx.paging.compose.LazyPagingItems
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments

class ConversationScreenState(val propertyUrl: String?,
                              val metadata: Message?,
                              val hasAddAttachmentVisited: Boolean,
                              val snackBarText: String?,
                              val snackBarType: SnackbarType?,
                              val messageBottomBarState: MessageBottomBarState,
                              val messages: LazyPagingItems<MessageWithAttachments>,
                              val showLoading: Boolean,
                              val isEliseConversation: Boolean) {

    override fun equals(other: Any?): Boolean {
        // Returns true at once when both references point to the same object, before any field is
        // compared.
        if (this === other) return true
        if (other !is ConversationScreenState) return false

        // Compares the fields in declaration order and stops at the first mismatch; nullable
        // fields are equal when both are null.
        if (propertyUrl != other.propertyUrl) return false
        if (metadata != other.metadata) return false
        if (hasAddAttachmentVisited != other.hasAddAttachmentVisited) return false
        if (snackBarText != other.snackBarText) return false
        if (snackBarType != other.snackBarType) return false
        if (messageBottomBarState != other.messageBottomBarState) return false
        if (messages != other.messages) return false
        if (showLoading != other.showLoading) return false
        return isEliseConversation == other.isEliseConversation
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later step multiplies the running value by 31 and then adds
        // the next field's hash, so field order changes the result. Any field added to equals must
        // be added here too, or equal states could hash differently.
        var result = propertyUrl?.hashCode() ?: 0
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + hasAddAttachmentVisited.hashCode()
        result = 31 * result + (snackBarText?.hashCode() ?: 0)
        result = 31 * result + (snackBarType?.hashCode() ?: 0)
        result = 31 * result + messageBottomBarState.hashCode()
        result = 31 * result + messages.hashCode()
        result = 31 * result + showLoading.hashCode()
        result = 31 * result + isEliseConversation.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds the text by concatenating each property's own string form, including the paged
        // message list and the bottom bar state.
        return "ConversationScreenState(" +
                "propertyUrl=$propertyUrl, " +
                "metadata=$metadata, " +
                "hasAddAttachmentVisited=$hasAddAttachmentVisited, " +
                "snackBarText=$snackBarText, " +
                "snackBarType=$snackBarType, " +
                "messageBottomBarState=$messageBottomBarState, " +
                "messages=$messages, " +
                "showLoading=$showLoading, " +
                "isEliseConversation=$isEliseConversation)"
    }
}
