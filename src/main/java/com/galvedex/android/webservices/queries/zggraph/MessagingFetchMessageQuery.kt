/*
 * Describes one GraphQL query that fetches a single message by id for the Apollo Kotlin runtime.
 * The constructor holds the variables, serializeVariables hands them to a variables adapter,
 * adapter() reads the response into Data, and rootField() exposes the selection tree. The two
 * Boolean variables are read only by the @include directives in OPERATION_DOCUMENT, so they decide
 * whether richObjects and attachments are requested at all. Data wraps one nullable ZimGetMessage,
 * which carries the server's __typename and one nullable field per message fragment spread in the
 * document.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchMessageQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchMessageQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingFetchMessageQuerySelections
import java.io.IOException

@StabilityInferred(parameters = 1)
class MessagingFetchMessageQuery(
  val messageId: String,
  val includeRichObjects: Boolean,
  val includeAttachments: Boolean,
) : Query<MessagingFetchMessageQuery.Data> {
  /**
   * Returns a fixed operation identifier as is; nothing here computes it from the document text.
   */
  override fun id(): String = "6e0e797ce809db14568c7d299582b56d830004edd2f80eb957b7ecddab177743"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MessagingFetchMessageQuery"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the separate variables adapter, which writes messageId and both flags to the
    // JSON writer; withDefaultValues is passed through unchanged.
    MessagingFetchMessageQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data object adapter so that it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = MessagingFetchMessageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is a field named data, typed with the schema's Query type, whose child selections
    // come from MessagingFetchMessageQuerySelections.__root.
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(selections = MessagingFetchMessageQuerySelections.__root).build()
  }

  /**
   * Two queries are equal only if all three variables match, because a different flag changes
   * which fields the server returns.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessagingFetchMessageQuery) return false
    if (messageId != other.messageId) return false
    if (includeRichObjects != other.includeRichObjects) return false
    if (includeAttachments != other.includeAttachments) return false
    return true
  }

  /**
   * Combines the three variables with the usual 31 multiplier; for messageId "a",
   * includeRichObjects false and includeAttachments true: 97, then 31*97+1237 = 4244, then
   * 31*4244+1231 = 132795.
   */
  override fun hashCode(): Int {
    var result = messageId.hashCode()
    result = 31 * result + includeRichObjects.hashCode()
    result = 31 * result + includeAttachments.hashCode()
    return result
  }

  override fun toString(): String =
      "MessagingFetchMessageQuery(messageId=$messageId, includeRichObjects=$includeRichObjects, includeAttachments=$includeAttachments)"

  @StabilityInferred(parameters = 0)
  class Data(
    val zimGetMessage: ZimGetMessage?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (zimGetMessage != other.zimGetMessage) return false
      return true
    }

    /**
     * A null zimGetMessage hashes to 0 through Kotlin's hashCode extension on nullable receivers.
     */
    override fun hashCode(): Int = zimGetMessage.hashCode()

    override fun toString(): String = "Data(zimGetMessage=$zimGetMessage)"
  }

  /**
   * The document spreads three fragments on different message types, so each fragment field is
   * nullable, and __typename names the concrete type the server returned.
   */
  @StabilityInferred(parameters = 0)
  class ZimGetMessage(
    val __typename: String,
    val zimStandardUserMessageFragment: ZimStandardUserMessageFragment?,
    val zimSystemConfirmationMessageFragment: ZimSystemConfirmationMessageFragment?,
    val zimSystemBannerMessageFragment: ZimSystemBannerMessageFragment?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZimGetMessage) return false
      if (__typename != other.__typename) return false
      if (zimStandardUserMessageFragment != other.zimStandardUserMessageFragment) return false
      if (zimSystemConfirmationMessageFragment != other.zimSystemConfirmationMessageFragment) return false
      if (zimSystemBannerMessageFragment != other.zimSystemBannerMessageFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Each null fragment adds 0, so the hash still depends on which fragments are present.
      result = 31 * result + (zimStandardUserMessageFragment?.hashCode() ?: 0)
      result = 31 * result + (zimSystemConfirmationMessageFragment?.hashCode() ?: 0)
      result = 31 * result + (zimSystemBannerMessageFragment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ZimGetMessage(__typename=$__typename, zimStandardUserMessageFragment=$zimStandardUserMessageFragment, zimSystemConfirmationMessageFragment=$zimSystemConfirmationMessageFragment, zimSystemBannerMessageFragment=$zimSystemBannerMessageFragment)"
  }

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query MessagingFetchMessageQuery(\$messageId: String!, \$includeRichObjects: Boolean!, \$includeAttachments: Boolean!) { zimGetMessage(messageId: \$messageId) { __typename ...ZimStandardUserMessageFragment ...ZimSystemConfirmationMessageFragment ...ZimSystemBannerMessageFragment } }  fragment FallbackRichObjectsFragment on RichObject { __typename ... on CardRichObject { type version state { body imageUrl subheading tags { text type } title url } } }  fragment PropertyRichObjectFragment on PropertyRichObject { type version state { zpid } fallback { __typename ...FallbackRichObjectsFragment } }  fragment TourRichObjectFragment on ZIMTourRichObject { type version state { appointmentHash } fallback { __typename ...FallbackRichObjectsFragment } }  fragment RichObjectsFragment on RichObject { __typename ...PropertyRichObjectFragment ...FallbackRichObjectsFragment ...TourRichObjectFragment }  fragment ZimMessageFragment on ZIMMessage { __typename conversationId createDate messageId richObjects @include(if: \$includeRichObjects) { __typename ...RichObjectsFragment } senderId text }  fragment ZimMessageAttachmentFragment on ZIMMessageAttachment { attachmentId expirationDate filename mimeType originalUrl originalUrlExpirationDate previewUrl previewUrlExpirationDate }  fragment ZimStandardUserMessageFragment on ZIMStandardUserMessage { __typename ...ZimMessageFragment persona attachments @include(if: \$includeAttachments) { __typename ...ZimMessageAttachmentFragment } }  fragment HyperlinkFragment on ZIMHyperlink { text url }  fragment ZimSystemConfirmationMessageFragment on ZIMSystemConfirmationMessage { __typename ...ZimMessageFragment icon hyperlink { __typename ...HyperlinkFragment } }  fragment ZimSystemBannerMessageFragment on ZIMSystemBannerMessage { __typename ...ZimMessageFragment title icon tone hyperlink { __typename ...HyperlinkFragment } }"
  }
}
