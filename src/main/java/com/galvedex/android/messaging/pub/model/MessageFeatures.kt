package com.galvedex.android.messaging.pub.model

import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

/**
 * Features that can be added to a chat message, like Rich Objects or attachments
 */
public data class MessageFeatures(
  val richObjects: RichObjects? = null,
  val attachments: Attachments? = null,
) {

  /**
   * An ordered qualified list of Messaging Rich Objects that can appear in a Message.
   */
  public data class RichObjects(val list: List<MessagingRichObjectModel>) {
    /**
     * This is not a concatenation. A non-empty receiver wins; an empty one yields other, or itself
     * if other is null. Example: [].merge([a]) gives [a], and [b].merge([a]) gives [b].
     */
    public fun merge(other: MessageFeatures.RichObjects?): MessageFeatures.RichObjects {
      return list.isNotEmpty().let { if (it) this else null }
        ?: return other ?: this
    }
  }

  /**
   * An ordered qualified list of Attachments that can appear in a Message.
   */
  public data class Attachments(val list: List<MessageMediaItem>) {
    /**
     * Same rule as RichObjects.merge: a non-empty receiver wins, otherwise other, otherwise this.
     */
    public fun merge(other: MessageFeatures.Attachments?): MessageFeatures.Attachments {
      return list.isNotEmpty().let { if (it) this else null } ?: return other ?: this
    }
  }

  // ============ Builder ================
  public companion object {
    public val EMPTY: MessageFeatures = MessageFeatures()

    public fun build(block: Builder.() -> Unit): MessageFeatures = Builder().apply(block).build()
  }

  public class Builder internal constructor() {
    private var richObjects: RichObjects? = null
    private var attachments: Attachments? = null

    public fun richObjects(list: List<MessagingRichObjectModel>): Builder {
      // An empty list is stored as null, so build never produces an empty RichObjects. A later
      // call replaces an earlier one.
      richObjects = list.ifEmpty { null }?.let { RichObjects(it) }
      return this
    }

    public fun attachments(list: List<MessageMediaItem>): Builder {
      // An empty list becomes null, as with richObjects.
      attachments = list.ifEmpty { null }?.let { Attachments(it) }
      return this
    }

    public fun build(): MessageFeatures = MessageFeatures(richObjects, attachments)
  }
}
