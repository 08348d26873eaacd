/*
 * Describes one Apollo GraphQL query that fetches every messaging conversation, with each
 * conversation's messages, participants and preview. The five constructor values are the
 * operation's variables: `serializeVariables` writes them to JSON, and `document()` supplies the
 * query text that refers to them. The response is parsed by the adapter from `adapter()` into the
 * nested `Data`, `ZimGetAllConversations` and `Conversation` classes. Each `Conversation` carries
 * its fields through `ZimConversationFragment`. `rootField()` exposes the compiled selection tree.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchAllConversationsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchAllConversationsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingFetchAllConversationsQuerySelections

@StabilityInferred(parameters = 0)
class MessagingFetchAllConversationsQuery(
    val cursor: Optional<String?> = Optional.Absent,
    val messageLimit: Optional<Int?> = Optional.Absent,
    val showArchived: Optional<Boolean?> = Optional.Absent,
    val includeRichObjects: Boolean,
    val includeAttachments: Boolean
) : Query<MessagingFetchAllConversationsQuery.Data> {
    /**
     * Returns a fixed operation identifier that Apollo can use for this operation in place of the
     * full document text.
     */
    override fun id(): String = "354ffba843a11cc961180e9903d1bffb40eb2936a4b02ecbe0c8dfcd11d8bb27"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MessagingFetchAllConversationsQuery"

    /**
     * Delegates to the variables adapter, which writes the variables from this instance.
     * `withDefaultValues` is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        MessagingFetchAllConversationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * `obj()` wraps the `Data` response adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = MessagingFetchAllConversationsQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the compiled selections at a field named `data` of the schema's `Query` type,
     * mirroring the shape the response adapter reads.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(name = "data", type = com.galvedex.android.webservices.queries.zggraph.type.Query.type)
                    .selections(selections = MessagingFetchAllConversationsQuerySelections.__root)
                    .build()

    /**
     * Two queries are equal only when all five variables match, including whether each `Optional`
     * is absent or present. Changing any variable therefore yields a distinct query.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagingFetchAllConversationsQuery) return false
        if (cursor != other.cursor) return false
        if (messageLimit != other.messageLimit) return false
        if (showArchived != other.showArchived) return false
        if (includeRichObjects != other.includeRichObjects) return false
        if (includeAttachments != other.includeAttachments) return false
        return true
    }

    /**
     * Combines the same five fields that `equals` compares, using the usual multiply-by-31
     * accumulation, so equal queries always hash alike.
     */
    override fun hashCode(): Int {
        var result = cursor.hashCode()
        result = 31 * result + messageLimit.hashCode()
        result = 31 * result + showArchived.hashCode()
        result = 31 * result + includeRichObjects.hashCode()
        result = 31 * result + includeAttachments.hashCode()
        return result
    }

    override fun toString(): String = "MessagingFetchAllConversationsQuery(cursor=$cursor, messageLimit=$messageLimit, showArchived=$showArchived, includeRichObjects=$includeRichObjects, includeAttachments=$includeAttachments)"

    companion object {
        /**
         * The getter rebuilds the string on every access. `${'$'}` inserts a literal dollar sign
         * inside the raw string so the GraphQL variable names are not read as Kotlin templates.
         * `cursor` and `messageLimit` are applied inside `ZimConversationFragment` to each
         * conversation's `messages` field, so every conversation in one response is paged with the
         * same cursor and limit. Only `showArchived` is passed to the top-level field.
         */
        val OPERATION_DOCUMENT: String
            get() ="""query MessagingFetchAllConversationsQuery(${'$'}cursor: String = null , ${'$'}messageLimit: Int = null , ${'$'}showArchived: Boolean, ${'$'}includeRichObjects: Boolean!, ${'$'}includeAttachments: Boolean!) { zimGetAllConversations(showArchived: ${'$'}showArchived) { conversations { __typename ...ZimConversationFragment } } }  fragment FallbackRichObjectsFragment on RichObject { __typename ... on CardRichObject { type version state { body imageUrl subheading tags { text type } title url } } }  fragment PropertyRichObjectFragment on PropertyRichObject { type version state { zpid } fallback { __typename ...FallbackRichObjectsFragment } }  fragment TourRichObjectFragment on ZIMTourRichObject { type version state { appointmentHash } fallback { __typename ...FallbackRichObjectsFragment } }  fragment RichObjectsFragment on RichObject { __typename ...PropertyRichObjectFragment ...FallbackRichObjectsFragment ...TourRichObjectFragment }  fragment ZimMessageFragment on ZIMMessage { __typename conversationId createDate messageId richObjects @include(if: ${'$'}includeRichObjects) { __typename ...RichObjectsFragment } senderId text }  fragment ZimMessageAttachmentFragment on ZIMMessageAttachment { attachmentId expirationDate filename mimeType originalUrl originalUrlExpirationDate previewUrl previewUrlExpirationDate }  fragment ZimStandardUserMessageFragment on ZIMStandardUserMessage { __typename ...ZimMessageFragment persona attachments @include(if: ${'$'}includeAttachments) { __typename ...ZimMessageAttachmentFragment } }  fragment HyperlinkFragment on ZIMHyperlink { text url }  fragment ZimSystemConfirmationMessageFragment on ZIMSystemConfirmationMessage { __typename ...ZimMessageFragment icon hyperlink { __typename ...HyperlinkFragment } }  fragment ZimSystemBannerMessageFragment on ZIMSystemBannerMessage { __typename ...ZimMessageFragment title icon tone hyperlink { __typename ...HyperlinkFragment } }  fragment ZimUserParticipantFragment on User { name firstName lastName displayName screenName coreProfileData { profilePhotoUrl } }  fragment AgentProfileFragment on AgentProfile { ratingAverage ratingCount profileUrl officeCity officeState }  fragment ZimAgentParticipantFragment on PAAgent { name photoUrl email screenName phone businessName profile { __typename ...AgentProfileFragment } }  fragment ZimZillowParticipantFragment on ZillowMessagingUser { systemName: name }  fragment ZimZHLLoanOfficerFragment on ZHLLoanOfficer { zuid fullName title email officePhone nmlsID branchNMLSID dedicatedRelationship { agentLeadZuid nmlsID } employeeID nameInfo: name { first middle last suffix } zgEmail zhlEmail profilePictureURL licensedStates }  fragment ZimParticipantFragment on ZIMParticipant { id unreadMessageCount persona participantDetails { __typename ...ZimUserParticipantFragment ...ZimAgentParticipantFragment ...ZimZillowParticipantFragment ...ZimZHLLoanOfficerFragment } }  fragment ZimConversationFragment on ZIMConversation { conversationId createDate header { id } messages(cursor: ${'$'}cursor, messageLimit: ${'$'}messageLimit) { cursor maxMessages messageList { __typename ...ZimStandardUserMessageFragment ...ZimSystemConfirmationMessageFragment ...ZimSystemBannerMessageFragment } } participants { __typename ...ZimParticipantFragment } preview { __typename ...ZimMessageFragment ... on ZIMStandardUserMessage { persona attachments @include(if: ${'$'}includeAttachments) { __typename ...ZimMessageAttachmentFragment } } ... on ZIMSystemConfirmationMessage { icon hyperlink { __typename ...HyperlinkFragment } } ... on ZIMSystemBannerMessage { title icon tone hyperlink { __typename ...HyperlinkFragment } } } updateDate isArchived }"""
    }

    /**
     * Root of the parsed response. `zimGetAllConversations` is nullable, so callers must handle a
     * response where that field is null.
     */
    @StabilityInferred(parameters = 0)
    data class Data(val zimGetAllConversations: ZimGetAllConversations?) : Query.Data

    /**
     * The list itself is non-null, but it may be empty when there are no conversations.
     */
    @StabilityInferred(parameters = 0)
    data class ZimGetAllConversations(val conversations: List<Conversation>)

    /**
     * `__typename` holds the concrete GraphQL type of the entry. All other conversation fields are
     * reached through `zimConversationFragment`, which the adapter fills from the spread
     * `ZimConversationFragment` selection.
     */
    @StabilityInferred(parameters = 0)
    data class Conversation(
        val __typename: String,
        val zimConversationFragment: ZimConversationFragment
    )
}
