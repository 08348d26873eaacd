/*
 * Builds sample messages for tests. leftMessage is a getter, so each access returns a fresh
 * MessageWithAttachments with a single image attachment.
 */
package com.galvedex.satellite.model

import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments

object MessageWithAttachmentsTestFactory {
  val leftMessage: MessageWithAttachments
    get() {
      val message =
        base().apply {
          isMessageOwner = false
          message =
            "The 123 Example Street property you inquired " +
              "about is no longer available. Thank you for your interest."
          messageDate = 1721082756045
          landlordName = "John Doe"
          address = "456 Sample Ave"
        }
      return MessageWithAttachments(message, AttachmentTestFactory.singleImage)
    }

  /**
   * The id comes from a new object's hash code, so ids usually differ between calls but are not
   * guaranteed unique.
   */
  private fun base() =
    Message(
      messageId = Any().hashCode().toString(),
      senderName = "First Middle Last",
      conversationId = "fakeConversationId", // IMPORTANT
      listingAlias = "fakeListingAlias", // IMPORTANT
    )
}
