/*
 * Holds the data of a conversation selection as read-only values: a conversation id and dates, an
 * optional header, a page of messages, the participants, a preview message and an archived flag.
 * Nested classes follow the nesting of the selection. Polymorphic items keep a __typename string
 * plus one nullable field for each concrete message kind, and hand shared parts to other fragment
 * classes such as HyperlinkFragment and ZimMessageFragment. Every class bases equals, hashCode and
 * toString on all its constructor properties in declaration order. Nothing is mutable, so no call
 * order is needed.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone

/**
 * Top-level value for one conversation; only conversationId is required, and every other property
 * may be null when the response omits it.
 */
@StabilityInferred(parameters = 0)
class ZimConversationFragment(
  val conversationId: String,
  val createDate: String?,
  val header: Header?,
  val messages: Messages?,
  val participants: List<Participant>?,
  val preview: Preview?,
  val updateDate: String?,
  val isArchived: Boolean?,
) : Executable.Data {
  /**
   * Compares every constructor property, so two instances built from the same response data are
   * equal even when they are distinct objects.
   */
  override fun equals(other: Any?): Boolean {
    // Returns early for the same reference, skipping the field comparisons.
    if (this === other) return true
    // A non-null object of any other class, and null itself, fails this check, so equals(null) is
    // false.
    if (other !is ZimConversationFragment) return false

    if (conversationId != other.conversationId) return false
    if (createDate != other.createDate) return false
    if (header != other.header) return false
    if (messages != other.messages) return false
    // List equality is element-wise and ordered, so the same participants in another order are
    // unequal, and a null list never equals an empty one.
    if (participants != other.participants) return false
    if (preview != other.preview) return false
    if (updateDate != other.updateDate) return false
    if (isArchived != other.isArchived) return false

    return true
  }

  /**
   * Folds the same fields that equals compares, in the same order, so equal objects always get
   * equal hashes; the Int multiply wraps on overflow instead of throwing.
   */
  override fun hashCode(): Int {
    var result = conversationId.hashCode()
    // A null field adds 0; for example, with createDate null the running value becomes 31 times
    // the conversationId hash.
    result = 31 * result + (createDate?.hashCode() ?: 0)
    result = 31 * result + (header?.hashCode() ?: 0)
    result = 31 * result + (messages?.hashCode() ?: 0)
    // A null list adds 0, while an empty list adds 1, the hash the List contract gives an empty
    // list, so the two states usually hash differently.
    result = 31 * result + (participants?.hashCode() ?: 0)
    result = 31 * result + (preview?.hashCode() ?: 0)
    result = 31 * result + (updateDate?.hashCode() ?: 0)
    result = 31 * result + (isArchived?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every property, calling the nested classes' own toString, so the whole tree appears in
   * one string.
   */
  override fun toString(): String {
    return "ZimConversationFragment(conversationId=$conversationId, createDate=$createDate, header=$header, messages=$messages, participants=$participants, preview=$preview, updateDate=$updateDate, isArchived=$isArchived)"
  }

  /**
   * Carries only the header id, so equality and hash depend on the id alone; for id "a" the hash
   * is 97, the hash of "a".
   */
  @StabilityInferred(parameters = 1)
  class Header(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Header) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      return id.hashCode()
    }

    override fun toString(): String {
      return "Header(id=$id)"
    }
  }

  /**
   * Wraps a HyperlinkFragment with its __typename; both must match for equality.
   */
  @StabilityInferred(parameters = 1)
  class Hyperlink(
    val __typename: String,
    val hyperlinkFragment: HyperlinkFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Hyperlink1 has the same fields, but this check means a Hyperlink never equals a
      // Hyperlink1, even when all values match.
      if (other !is Hyperlink) return false

      if (__typename != other.__typename) return false
      if (hyperlinkFragment != other.hyperlinkFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + hyperlinkFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Hyperlink(__typename=$__typename, hyperlinkFragment=$hyperlinkFragment)"
    }
  }

  /**
   * Wraps one message attachment fragment together with its __typename.
   */
  @StabilityInferred(parameters = 1)
  class Attachment(
    val __typename: String,
    val zimMessageAttachmentFragment: ZimMessageAttachmentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attachment) return false

      if (__typename != other.__typename) return false
      if (zimMessageAttachmentFragment != other.zimMessageAttachmentFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + zimMessageAttachmentFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Attachment(__typename=$__typename, zimMessageAttachmentFragment=$zimMessageAttachmentFragment)"
    }
  }

  /**
   * Same shape as Hyperlink but kept as its own type, used by the banner message where Hyperlink
   * serves the confirmation message.
   */
  @StabilityInferred(parameters = 1)
  class Hyperlink1(
    val __typename: String,
    val hyperlinkFragment: HyperlinkFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Hyperlink1) return false

      if (__typename != other.__typename) return false
      if (hyperlinkFragment != other.hyperlinkFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + hyperlinkFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Hyperlink1(__typename=$__typename, hyperlinkFragment=$hyperlinkFragment)"
    }
  }

  /**
   * One page of messages: a cursor, a maximum count and the list of message entries, any of which
   * may be null.
   */
  @StabilityInferred(parameters = 0)
  class Messages(
    val cursor: String?,
    val maxMessages: Int?,
    val messageList: List<MessageList>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Messages) return false

      if (cursor != other.cursor) return false
      if (maxMessages != other.maxMessages) return false
      if (messageList != other.messageList) return false

      return true
    }

    override fun hashCode(): Int {
      // cursor is nullable; Kotlin's hashCode on a nullable receiver gives 0 for null, the same
      // result as the ?: 0 used on the other fields.
      var result = cursor.hashCode()
      result = 31 * result + (maxMessages?.hashCode() ?: 0)
      result = 31 * result + (messageList?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Messages(cursor=$cursor, maxMessages=$maxMessages, messageList=$messageList)"
    }
  }

  /**
   * Fields present when the preview is a system confirmation message: an optional icon and
   * hyperlink.
   */
  @StabilityInferred(parameters = 1)
  class OnZIMSystemConfirmationMessage(
    val icon: ZIMIconType?,
    val hyperlink: Hyperlink?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnZIMSystemConfirmationMessage) return false

      if (icon != other.icon) return false
      if (hyperlink != other.hyperlink) return false

      return true
    }

    override fun hashCode(): Int {
      // With both icon and hyperlink null the hash is 0, since 31 times 0 plus 0 stays 0.
      var result = icon?.hashCode() ?: 0
      result = 31 * result + (hyperlink?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnZIMSystemConfirmationMessage(icon=$icon, hyperlink=$hyperlink)"
    }
  }

  /**
   * Fields present when the preview is a system banner message: title, icon, tone and a
   * Hyperlink1.
   */
  @StabilityInferred(parameters = 1)
  class OnZIMSystemBannerMessage(
    val title: String?,
    val icon: ZIMIconType?,
    val tone: ZIMSystemBannerTone?,
    val hyperlink: Hyperlink1?
  ) {
    /**
     * Enum fields icon and tone compare by constant, so this is identity of the enum entry.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnZIMSystemBannerMessage) return false

      if (title != other.title) return false
      if (icon != other.icon) return false
      if (tone != other.tone) return false
      if (hyperlink != other.hyperlink) return false

      return true
    }

    override fun hashCode(): Int {
      var result = title?.hashCode() ?: 0
      result = 31 * result + (icon?.hashCode() ?: 0)
      result = 31 * result + (tone?.hashCode() ?: 0)
      result = 31 * result + (hyperlink?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnZIMSystemBannerMessage(title=$title, icon=$icon, tone=$tone, hyperlink=$hyperlink)"
    }
  }

  /**
   * Polymorphic preview message: __typename names the concrete kind, at most the matching on-field
   * is expected to be filled, and zimMessageFragment always holds the fields shared by every kind.
   */
  @StabilityInferred(parameters = 0)
  class Preview(
    val __typename: String,
    val onZIMStandardUserMessage: OnZIMStandardUserMessage?,
    val onZIMSystemConfirmationMessage: OnZIMSystemConfirmationMessage?,
    val onZIMSystemBannerMessage: OnZIMSystemBannerMessage?,
    val zimMessageFragment: ZimMessageFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Preview) return false

      // __typename takes part in equality, so two previews with equal fields but different type
      // names are unequal.
      if (__typename != other.__typename) return false
      if (onZIMStandardUserMessage != other.onZIMStandardUserMessage) return false
      if (onZIMSystemConfirmationMessage != other.onZIMSystemConfirmationMessage) return false
      if (onZIMSystemBannerMessage != other.onZIMSystemBannerMessage) return false
      if (zimMessageFragment != other.zimMessageFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onZIMStandardUserMessage?.hashCode() ?: 0)
      result = 31 * result + (onZIMSystemConfirmationMessage?.hashCode() ?: 0)
      result = 31 * result + (onZIMSystemBannerMessage?.hashCode() ?: 0)
      // zimMessageFragment is non-null, so its hash is added directly with no null fallback.
      result = 31 * result + zimMessageFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Preview(__typename=$__typename, onZIMStandardUserMessage=$onZIMStandardUserMessage, onZIMSystemConfirmationMessage=$onZIMSystemConfirmationMessage, onZIMSystemBannerMessage=$onZIMSystemBannerMessage, zimMessageFragment=$zimMessageFragment)"
    }
  }

  /**
   * Wraps one participant's fragment data with its __typename; entries keep the order of the
   * participants list.
   */
  @StabilityInferred(parameters = 0)
  class Participant(
    val __typename: String,
    val zimParticipantFragment: ZimParticipantFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Participant) return false

      if (__typename != other.__typename) return false
      if (zimParticipantFragment != other.zimParticipantFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + zimParticipantFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Participant(__typename=$__typename, zimParticipantFragment=$zimParticipantFragment)"
    }
  }

  /**
   * Fields present when the preview is a standard user message: an optional persona and attachment
   * list.
   */
  @StabilityInferred(parameters = 0)
  class OnZIMStandardUserMessage(
    val persona: ZIMPersona?,
    val attachments: List<Attachment>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnZIMStandardUserMessage) return false

      if (persona != other.persona) return false
      // Attachments compare element by element in order, using Attachment.equals for each.
      if (attachments != other.attachments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = persona?.hashCode() ?: 0
      // A null persona starts the hash at 0, so only the attachments affect the result in that
      // case.
      result = 31 * result + (attachments?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnZIMStandardUserMessage(persona=$persona, attachments=$attachments)"
    }
  }

  /**
   * One entry of the message page; unlike Preview it holds no shared fragment, only __typename and
   * a nullable fragment per message kind.
   */
  @StabilityInferred(parameters = 0)
  class MessageList(
    val __typename: String,
    val zimStandardUserMessageFragment: ZimStandardUserMessageFragment?,
    val zimSystemConfirmationMessageFragment: ZimSystemConfirmationMessageFragment?,
    val zimSystemBannerMessageFragment: ZimSystemBannerMessageFragment?
  ) {
    /**
     * All three kind fragments are compared, so an entry with a different filled-in kind is
     * unequal even when __typename matches.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageList) return false

      if (__typename != other.__typename) return false
      if (zimStandardUserMessageFragment != other.zimStandardUserMessageFragment) return false
      if (zimSystemConfirmationMessageFragment != other.zimSystemConfirmationMessageFragment) return false
      if (zimSystemBannerMessageFragment != other.zimSystemBannerMessageFragment) return false

      return true
    }

    override fun hashCode(): Int {
      // Starts from __typename, then folds each optional kind fragment, adding 0 for each that is
      // null.
      var result = __typename.hashCode()
      result = 31 * result + (zimStandardUserMessageFragment?.hashCode() ?: 0)
      result = 31 * result + (zimSystemConfirmationMessageFragment?.hashCode() ?: 0)
      result = 31 * result + (zimSystemBannerMessageFragment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "MessageList(__typename=$__typename, zimStandardUserMessageFragment=$zimStandardUserMessageFragment, zimSystemConfirmationMessageFragment=$zimSystemConfirmationMessageFragment, zimSystemBannerMessageFragment=$zimSystemBannerMessageFragment)"
    }
  }
}
