/*
 * Events a conversation item raises for its handler: retrying or deleting a message that may be
 * null, deleting one attachment, or downloading a file, a single image by preview URL, or several
 * attachments.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message

sealed class ConversationItemAction {
    data class TryAgainClicked(val message : Message?) : ConversationItemAction()

    data class DeleteClicked(val message : Message?) : ConversationItemAction()

    data class OnDelete(val attachment : Attachment) : ConversationItemAction()

    data class OnFileDownload(val downloadUrl : String, val fileName : String) : ConversationItemAction()

    data class OnImageDownload(val previewUrl : String, val fileName : String) : ConversationItemAction()

    data class OnImagesDownload(val attachments : List<Attachment>) : ConversationItemAction()
}
