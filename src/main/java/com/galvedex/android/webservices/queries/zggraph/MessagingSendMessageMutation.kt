/*
 * Describes one GraphQL mutation that sends a message built from a ZIMMessageInput and reads back
 * the stored message. The flow matches the query classes: the variables go through a variables
 * adapter, adapter() reads the response into Data, and rootField() gives the selection tree typed
 * with the schema's Mutation type. The two Boolean flags drive the same @include directives on
 * richObjects and attachments as in the fetch query. The result spreads only
 * ZimStandardUserMessageFragment, so ZimSendMessage carries that one fragment next to __typename.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingSendMessageMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingSendMessageMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingSendMessageMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageInput
import java.io.IOException

@StabilityInferred(parameters = 0)
class MessagingSendMessageMutation(
  val messageInput: ZIMMessageInput,
  val includeRichObjects: Boolean,
  val includeAttachments: Boolean,
) : Mutation<MessagingSendMessageMutation.Data> {
  /**
   * Returns a fixed operation identifier as is, distinct from the fetch query's identifier.
   */
  override fun id(): String = "1a722afe7766c4b8e32336a6acfaf8c3bc00bc492ea5f609cd7bce288088c21b"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MessagingSendMessageMutation"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the mutation's own variables adapter, which writes messageInput and both flags;
    // the writing of the nested input object is left to that adapter.
    MessagingSendMessageMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data object adapter so that it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = MessagingSendMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named data but is typed with the schema's Mutation type, and its
    // selections come from MessagingSendMessageMutationSelections.__root.
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(selections = MessagingSendMessageMutationSelections.__root).build()
  }

  /**
   * Equality of messageInput rests on ZIMMessageInput's own equals, so two mutations with equal
   * inputs and flags compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessagingSendMessageMutation) return false
    if (messageInput != other.messageInput) return false
    if (includeRichObjects != other.includeRichObjects) return false
    if (includeAttachments != other.includeAttachments) return false
    return true
  }

  /**
   * Hashing mixes messageInput's hash with the two flags, where false contributes 1237 and true
   * contributes 1231 at each step.
   */
  override fun hashCode(): Int {
    var result = messageInput.hashCode()
    result = 31 * result + includeRichObjects.hashCode()
    result = 31 * result + includeAttachments.hashCode()
    return result
  }

  override fun toString(): String =
      "MessagingSendMessageMutation(messageInput=$messageInput, includeRichObjects=$includeRichObjects, includeAttachments=$includeAttachments)"


  @StabilityInferred(parameters = 0)
  class Data(
    val zimSendMessage: ZimSendMessage?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (zimSendMessage != other.zimSendMessage) return false
      return true
    }

    /**
     * A null zimSendMessage hashes to 0 through Kotlin's hashCode extension on nullable receivers.
     */
    override fun hashCode(): Int = zimSendMessage.hashCode()

    override fun toString(): String = "Data(zimSendMessage=$zimSendMessage)"
  }

  /**
   * The fragment field is null whenever the returned object does not carry the fragment's data, so
   * callers check it before reading message fields.
   */
  @StabilityInferred(parameters = 0)
  class ZimSendMessage(
    val __typename: String,
    val zimStandardUserMessageFragment: ZimStandardUserMessageFragment?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZimSendMessage) return false
      if (__typename != other.__typename) return false
      if (zimStandardUserMessageFragment != other.zimStandardUserMessageFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null fragment adds 0 to the hash.
      result = 31 * result + (zimStandardUserMessageFragment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ZimSendMessage(__typename=$__typename, zimStandardUserMessageFragment=$zimStandardUserMessageFragment)"
  }

  companion object {
    /**
     * Carries the mutation text plus the fragments its standard user message spread reaches;
     * unlike the fetch query it includes no hyperlink or system message fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MessagingSendMessageMutation(\$messageInput: ZIMMessageInput!, \$includeRichObjects: Boolean!, \$includeAttachments: Boolean!) { zimSendMessage(messageInput: \$messageInput) { __typename ...ZimStandardUserMessageFragment } }  fragment FallbackRichObjectsFragment on RichObject { __typename ... on CardRichObject { type version state { body imageUrl subheading tags { text type } title url } } }  fragment PropertyRichObjectFragment on PropertyRichObject { type version state { zpid } fallback { __typename ...FallbackRichObjectsFragment } }  fragment TourRichObjectFragment on ZIMTourRichObject { type version state { appointmentHash } fallback { __typename ...FallbackRichObjectsFragment } }  fragment RichObjectsFragment on RichObject { __typename ...PropertyRichObjectFragment ...FallbackRichObjectsFragment ...TourRichObjectFragment }  fragment ZimMessageFragment on ZIMMessage { __typename conversationId createDate messageId richObjects @include(if: \$includeRichObjects) { __typename ...RichObjectsFragment } senderId text }  fragment ZimMessageAttachmentFragment on ZIMMessageAttachment { attachmentId expirationDate filename mimeType originalUrl originalUrlExpirationDate previewUrl previewUrlExpirationDate }  fragment ZimStandardUserMessageFragment on ZIMStandardUserMessage { __typename ...ZimMessageFragment persona attachments @include(if: \$includeAttachments) { __typename ...ZimMessageAttachmentFragment } }"
  }
}
