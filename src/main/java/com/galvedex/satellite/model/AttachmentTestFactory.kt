/*
 * Builds sample attachments for previews and tests.
 */
package com.galvedex.satellite.model

import com.galvedex.satellite.data.local.Attachment

object AttachmentTestFactory {
  /**
   * One image attachment of a fake conversation; a getter, so each access gives fresh objects.
   */
  val singleImage: List<Attachment>
    get() =
      listOf(
        Attachment(
          conversationId = "fakeConversationId",
          docId = "fakeDocId",
          fileName = "image.jpg",
          fileSizeBytes = 1500000,
          fileType = "image/jpeg",
        )
      )
}
