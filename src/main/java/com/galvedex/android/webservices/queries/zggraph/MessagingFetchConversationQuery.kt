/*
 * Defines one GraphQL query for the Apollo Kotlin client that fetches a single conversation with a
 * page of its messages, its participants and a preview message. When the client builds a request,
 * the variables adapter writes the five constructor values as operation variables. The server
 * reply is parsed by the response adapter into Data, which holds a nullable ZimGetConversation
 * wrapping the ZimConversationFragment. The two Boolean flags feed @include directives in the
 * document, so rich objects and attachments are requested only when the matching flag is true.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchConversationQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchConversationQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingFetchConversationQuerySelections

public class MessagingFetchConversationQuery : Query<MessagingFetchConversationQuery.Data> {
  public val conversationId: String

  /**
   * Optional lets the caller either leave this variable out (Optional.Absent) or give it a value,
   * including null; it feeds the cursor argument of messages, which the document declares as a
   * nullable String.
   */
  public val cursor: Optional<String?>

  /**
   * Same Optional rule as cursor; it feeds the messageLimit argument of messages, declared as a
   * nullable Int.
   */
  public val messageLimit: Optional<Int?>

  /**
   * Bound to the non-null $includeRichObjects, which gates richObjects in ZimMessageFragment; when
   * false, the server leaves that field out of every message.
   */
  public val includeRichObjects: Boolean

  /**
   * Gates attachments in two places: ZimStandardUserMessageFragment and the standard-user-message
   * branch of preview.
   */
  public val includeAttachments: Boolean

  constructor(
    conversationId: String,
    cursor: Optional<String?>,
    messageLimit: Optional<Int?>,
    includeRichObjects: Boolean,
    includeAttachments: Boolean,
  ) {
    this.conversationId = conversationId
    this.cursor = cursor
    this.messageLimit = messageLimit
    this.includeRichObjects = includeRichObjects
    this.includeAttachments = includeAttachments
  }

  /**
   * Returns a constant identifier for the operation that does not depend on the variables, so
   * every instance reports the same id.
   */
  override fun id(): String = "967ff20668c7bf4befd5688ac4a175e773b6aff7474254d2225fc1fbb73f81ae"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MessagingFetchConversationQuery"

  /**
   * Passes withDefaultValues through unchanged, so the generated adapter decides how absent
   * Optionals and defaults are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    MessagingFetchConversationQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the generated Data adapter into one that reads the whole response object.
   */
  override fun adapter(): Adapter<Data> = MessagingFetchConversationQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root selection set as a field named data of the schema Query type, using the
   * generated selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).
  selections(selections = MessagingFetchConversationQuerySelections.__root).
  build()

  /**
   * Two queries are equal only when all five variables match; the Optional fields rely on
   * Optional's own equals, so Absent and Present(null) do not compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessagingFetchConversationQuery) return false
    if (conversationId != other.conversationId) return false
    if (cursor != other.cursor) return false
    if (messageLimit != other.messageLimit) return false
    if (includeRichObjects != other.includeRichObjects) return false
    if (includeAttachments != other.includeAttachments) return false
    return true
  }

  /**
   * Combines the same five fields that equals compares, with the usual multiplier of 31, so equal
   * queries always get equal hash codes.
   */
  override fun hashCode(): Int {
    var result = conversationId.hashCode()
    result = 31 * result + cursor.hashCode()
    result = 31 * result + messageLimit.hashCode()
    result = 31 * result + includeRichObjects.hashCode()
    result = 31 * result + includeAttachments.hashCode()
    return result
  }

  override fun toString(): String =
      "MessagingFetchConversationQuery(conversationId=$conversationId, cursor=${cursor}, messageLimit=${messageLimit}, includeRichObjects=$includeRichObjects, includeAttachments=$includeAttachments)"

  /**
   * zimGetConversation is null when the server returns null for that field, for example when no
   * conversation matches the id.
   */
  public class Data(
    public val zimGetConversation: ZimGetConversation?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (zimGetConversation != other.zimGetConversation) return false
      return true
    }

    override fun hashCode(): Int {
      // A null zimGetConversation hashes to 0 through Kotlin's nullable hashCode extension.
      return zimGetConversation.hashCode()
    }

    override fun toString(): String = "Data(zimGetConversation=$zimGetConversation)"
  }

  /**
   * Keeps the reported __typename next to the fragment, which is parsed from the same JSON object
   * as the conversation.
   */
  public class ZimGetConversation(
    public val __typename: String,
    public val zimConversationFragment: ZimConversationFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZimGetConversation) return false
      if (__typename != other.__typename) return false
      if (zimConversationFragment != other.zimConversationFragment) return false
      return true
    }

    /**
     * Uses both fields, matching equals.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + zimConversationFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "ZimGetConversation(__typename=$__typename, zimConversationFragment=$zimConversationFragment)"
  }

  public companion object {
    /**
     * The string is rebuilt on every read because it is a getter with no backing field. ${'$'}
     * yields a literal dollar sign, since a bare $ would start a Kotlin string template. In the
     * declared signature, cursor and messageLimit have no !, so they may be null, while the other
     * three are required.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query MessagingFetchConversationQuery(${'$'}conversationId: String!, ${'$'}cursor: String, ${'$'}messageLimit: Int, ${'$'}includeRichObjects: Boolean!, ${'$'}includeAttachments: Boolean!) { zimGetConversation(conversationId: ${'$'}conversationId) { __typename ...ZimConversationFragment } }  fragment FallbackRichObjectsFragment on RichObject { __typename ... on CardRichObject { type version state { body imageUrl subheading tags { text type } title url } } }  fragment PropertyRichObjectFragment on PropertyRichObject { type version state { zpid } fallback { __typename ...FallbackRichObjectsFragment } }  fragment TourRichObjectFragment on ZIMTourRichObject { type version state { appointmentHash } fallback { __typename ...FallbackRichObjectsFragment } }  fragment RichObjectsFragment on RichObject { __typename ...PropertyRichObjectFragment ...FallbackRichObjectsFragment ...TourRichObjectFragment }  fragment ZimMessageFragment on ZIMMessage { __typename conversationId createDate messageId richObjects @include(if: ${'$'}includeRichObjects) { __typename ...RichObjectsFragment } senderId text }  fragment ZimMessageAttachmentFragment on ZIMMessageAttachment { attachmentId expirationDate filename mimeType originalUrl originalUrlExpirationDate previewUrl previewUrlExpirationDate }  fragment ZimStandardUserMessageFragment on ZIMStandardUserMessage { __typename ...ZimMessageFragment persona attachments @include(if: ${'$'}includeAttachments) { __typename ...ZimMessageAttachmentFragment } }  fragment HyperlinkFragment on ZIMHyperlink { text url }  fragment ZimSystemConfirmationMessageFragment on ZIMSystemConfirmationMessage { __typename ...ZimMessageFragment icon hyperlink { __typename ...HyperlinkFragment } }  fragment ZimSystemBannerMessageFragment on ZIMSystemBannerMessage { __typename ...ZimMessageFragment title icon tone hyperlink { __typename ...HyperlinkFragment } }  fragment ZimUserParticipantFragment on User { name firstName lastName displayName screenName coreProfileData { profilePhotoUrl } }  fragment AgentProfileFragment on AgentProfile { ratingAverage ratingCount profileUrl officeCity officeState }  fragment ZimAgentParticipantFragment on PAAgent { name photoUrl email screenName phone businessName profile { __typename ...AgentProfileFragment } }  fragment ZimZillowParticipantFragment on ZillowMessagingUser { systemName: name }  fragment ZimZHLLoanOfficerFragment on ZHLLoanOfficer { zuid fullName title email officePhone nmlsID branchNMLSID dedicatedRelationship { agentLeadZuid nmlsID } employeeID nameInfo: name { first middle last suffix } zgEmail zhlEmail profilePictureURL licensedStates }  fragment ZimParticipantFragment on ZIMParticipant { id unreadMessageCount persona participantDetails { __typename ...ZimUserParticipantFragment ...ZimAgentParticipantFragment ...ZimZillowParticipantFragment ...ZimZHLLoanOfficerFragment } }  fragment ZimConversationFragment on ZIMConversation { conversationId createDate header { id } messages(cursor: ${'$'}cursor, messageLimit: ${'$'}messageLimit) { cursor maxMessages messageList { __typename ...ZimStandardUserMessageFragment ...ZimSystemConfirmationMessageFragment ...ZimSystemBannerMessageFragment } } participants { __typename ...ZimParticipantFragment } preview { __typename ...ZimMessageFragment ... on ZIMStandardUserMessage { persona attachments @include(if: ${'$'}includeAttachments) { __typename ...ZimMessageAttachmentFragment } } ... on ZIMSystemConfirmationMessage { icon hyperlink { __typename ...HyperlinkFragment } } ... on ZIMSystemBannerMessage { title icon tone hyperlink { __typename ...HyperlinkFragment } } } updateDate isArchived }"
  }
}
