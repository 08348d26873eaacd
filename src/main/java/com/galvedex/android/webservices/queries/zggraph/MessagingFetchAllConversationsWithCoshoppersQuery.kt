/*
 * Describes one GraphQL query that, in a single request, fetches all messaging conversations
 * (optionally including archived ones) together with a bridge container's moves and each move's
 * coshopper identifiers. The constructor parameters become the operation's variables.
 * serializeVariables hands them to the generated variables adapter, while adapter() and
 * rootField() tell the client how to parse the JSON reply into the nested Data,
 * ZimGetAllConversations, Conversation, BridgeContainer, Move, Team and Coshopper classes. equals
 * and hashCode cover all seven variables, so two instances built with the same arguments are
 * interchangeable.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchAllConversationsWithCoshoppersQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingFetchAllConversationsWithCoshoppersQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BridgeParticipantReferenceType

/**
 * The three Optional parameters default to Optional.Absent, which leaves the variable unset so the
 * document's declared default applies (null for cursor and messageLimit). The four remaining
 * parameters are required and match the non-null (!) variables in the document.
 */
class MessagingFetchAllConversationsWithCoshoppersQuery(
    val cursor: Optional<String?> = Optional.Absent,
    val messageLimit: Optional<Int?> = Optional.Absent,
    val showArchived: Optional<Boolean?> = Optional.Absent,
    val includeRichObjects: Boolean,
    val includeAttachments: Boolean,
    val refId: String,
    val refType: BridgeParticipantReferenceType
) : Query<MessagingFetchAllConversationsWithCoshoppersQuery.Data> {
    /**
     * MessagingFetchAllConversationsWithCoshoppersQuery is a graphql query for
     * fetching conversations and coshopper information
     *
     * @param cursor - cursor that specifies the point in the pagination to start from
     * @param messageLimit - maximum number of messages to fetch in the response
     * @param showArchived - boolean specifying if you want to include archived conversations
     * @param includeRichObjects - boolean specifying if you want to include rich objects
     * [RichObject] (and fragments)
     * @param includeAttachments - boolean specifying if you want to include attachments
     * @param refId - reference id of the Bridge Container unit
     * @param refType - reference type specifies type of bridge container unit
     */
    companion object {
        val OPERATION_DOCUMENT: String
            get() = """
              |query MessagingFetchAllConversationsWithCoshoppersQuery(${'$'}cursor: String = null , ${'$'}messageLimit: Int = null , ${'$'}showArchived: Boolean, ${'$'}includeRichObjects: Boolean!, ${'$'}includeAttachments: Boolean!, ${'$'}refId: String!, ${'$'}refType: BridgeParticipantReferenceType!) { zimGetAllConversations(showArchived: ${'$'}showArchived) { conversations { __typename ...ZimConversationFragment } } bridgeContainer(refId: ${'$'}refId, refType: ${'$'}refType) { moves { id team { coshoppers { zuid } } } } }  fragment FallbackRichObjectsFragment on RichObject { __typename ... on CardRichObject { type version state { body imageUrl subheading tags { text type } title url } } }  fragment PropertyRichObjectFragment on PropertyRichObject { type version state { zpid } fallback { __typename ...FallbackRichObjectsFragment } }  fragment TourRichObjectFragment on ZIMTourRichObject { type version state { appointmentHash } fallback { __typename ...FallbackRichObjectsFragment } }  fragment RichObjectsFragment on RichObject { __typename ...PropertyRichObjectFragment ...FallbackRichObjectsFragment ...TourRichObjectFragment }  fragment ZimMessageFragment on ZIMMessage { __typename conversationId createDate messageId richObjects @include(if: ${'$'}includeRichObjects) { __typename ...RichObjectsFragment } senderId text }  fragment ZimMessageAttachmentFragment on ZIMMessageAttachment { attachmentId expirationDate filename mimeType originalUrl originalUrlExpirationDate previewUrl previewUrlExpirationDate }  fragment ZimStandardUserMessageFragment on ZIMStandardUserMessage { __typename ...ZimMessageFragment persona attachments @include(if: ${'$'}includeAttachments) { __typename ...ZimMessageAttachmentFragment } }  fragment HyperlinkFragment on ZIMHyperlink { text url }  fragment ZimSystemConfirmationMessageFragment on ZIMSystemConfirmationMessage { __typename ...ZimMessageFragment icon hyperlink { __typename ...HyperlinkFragment } }  fragment ZimSystemBannerMessageFragment on ZIMSystemBannerMessage { __typename ...ZimMessageFragment title icon tone hyperlink { __typename ...HyperlinkFragment } }  fragment ZimUserParticipantFragment on User { name firstName lastName displayName screenName coreProfileData { profilePhotoUrl } }  fragment AgentProfileFragment on AgentProfile { ratingAverage ratingCount profileUrl officeCity officeState }  fragment ZimAgentParticipantFragment on PAAgent { name photoUrl email screenName phone businessName profile { __typename ...AgentProfileFragment } }  fragment ZimZillowParticipantFragment on ZillowMessagingUser { systemName: name }  fragment ZimZHLLoanOfficerFragment on ZHLLoanOfficer { zuid fullName title email officePhone nmlsID branchNMLSID dedicatedRelationship { agentLeadZuid nmlsID } employeeID nameInfo: name { first middle last suffix } zgEmail zhlEmail profilePictureURL licensedStates }  fragment ZimParticipantFragment on ZIMParticipant { id unreadMessageCount persona participantDetails { __typename ...ZimUserParticipantFragment ...ZimAgentParticipantFragment ...ZimZillowParticipantFragment ...ZimZHLLoanOfficerFragment } }  fragment ZimConversationFragment on ZIMConversation { conversationId createDate header { id } messages(cursor: ${'$'}cursor, messageLimit: ${'$'}messageLimit) { cursor maxMessages messageList { __typename ...ZimStandardUserMessageFragment ...ZimSystemConfirmationMessageFragment ...ZimSystemBannerMessageFragment } } participants { __typename ...ZimParticipantFragment } preview { __typename ...ZimMessageFragment ... on ZIMStandardUserMessage { persona attachments @include(if: ${'$'}includeAttachments) { __typename ...ZimMessageAttachmentFragment } } ... on ZIMSystemConfirmationMessage { icon hyperlink { __typename ...HyperlinkFragment } } ... on ZIMSystemBannerMessage { title icon tone hyperlink { __typename ...HyperlinkFragment } } } updateDate isArchived }
            """.trimMargin()

        /**
         * Runs once, when the companion object is first initialized, not once per query instance.
         */
        init {
            ReaperInternal.logMethodEntry(-7155664948368589411L)
        }
    }
    /**
     * Runs on every construction, after the constructor properties have been assigned.
     */
    init {
        ReaperInternal.logMethodEntry(2733013086730925731L)
    }

    /**
     * Constant identifier that does not depend on any variable, so every instance of this query
     * reports the same value.
     */
    override fun id(): String = "66b6cd63d05b25a2a3954a765114ea91cbc65d559854ad8fdf5c30ef1d2dbaef"

    /**
     * Returns the companion's text, so the document is identical for all instances and only the
     * variables differ.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "MessagingFetchAllConversationsWithCoshoppersQuery"

    /**
     * Delegates to the generated variables adapter, passing this instance so it can read all seven
     * properties; withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        MessagingFetchAllConversationsWithCoshoppersQuery_VariablesAdapter.serializeVariables(writer,
            this,
            customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads a JSON object; the result turns a
     * response body into Data.
     */
    override fun adapter(): Adapter<Data> = MessagingFetchAllConversationsWithCoshoppersQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the response root as a field named data of the schema's Query type, with the
     * nested selection tree taken from the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
        .selections(MessagingFetchAllConversationsWithCoshoppersQuerySelections.__root)
        .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagingFetchAllConversationsWithCoshoppersQuery) return false

        // Optional values compare by presence as well as content, so a query with cursor =
        // Optional.Absent is not equal to one with Optional.Present(null), even though neither
        // sends a cursor string.
        if (cursor != other.cursor) return false
        if (messageLimit != other.messageLimit) return false
        if (showArchived != other.showArchived) return false
        if (includeRichObjects != other.includeRichObjects) return false
        if (includeAttachments != other.includeAttachments) return false
        if (refId != other.refId) return false
        if (refType != other.refType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order that equals checks them, multiplying by 31 at each
        // step. For example, with running result r, adding refType gives 31 * r +
        // refType.hashCode(), wrapping silently on Int overflow. Queries that are equal therefore
        // always hash equally.
        var result = cursor.hashCode()
        result = 31 * result + messageLimit.hashCode()
        result = 31 * result + showArchived.hashCode()
        result = 31 * result + includeRichObjects.hashCode()
        result = 31 * result + includeAttachments.hashCode()
        result = 31 * result + refId.hashCode()
        result = 31 * result + refType.hashCode()
        return result
    }

    /**
     * Lists all seven variables in constructor order, matching the fields that equals compares.
     */
    override fun toString(): String =
        "MessagingFetchAllConversationsWithCoshoppersQuery(cursor=$cursor, messageLimit=$messageLimit, showArchived=$showArchived, includeRichObjects=$includeRichObjects, includeAttachments=$includeAttachments, refId=$refId, refType=$refType)"

    /**
     * Result of zimGetAllConversations; the list itself is non-null, but the whole object may be
     * null in Data.
     */
    data class ZimGetAllConversations(
        val conversations: List<Conversation>
    ) {
        /**
         * Each nested result class records entry in its init block, so the call happens once per
         * object the response adapter builds.
         */
        init {
            ReaperInternal.logMethodEntry(-6945351336099604027L)
        }
    }

    /**
     * __typename is kept because the query requests it before spreading ZimConversationFragment.
     * The fragment's fields are read through zimConversationFragment rather than being copied into
     * this class.
     */
    data class Conversation(
        val __typename: String,
        val zimConversationFragment: ZimConversationFragment
    ) {
        init {
            ReaperInternal.logMethodEntry(-1447834976493240273L)
        }
    }

    /**
     * Get details of bridge container by refId and refType
     */
    data class BridgeContainer(
        val moves: List<Move>
    ) {
        init {
            ReaperInternal.logMethodEntry(4911487381277089840L)
        }
    }

    /**
     * team is non-null, so every parsed move carries a team object, though that team's coshopper
     * list may be empty.
     */
    data class Move(
        val id: String,
        val team: Team
    ) {
        init {
            ReaperInternal.logMethodEntry(-5793956143926574441L)
        }
    }

    data class Team(
        val coshoppers: List<Coshopper>
    ) {
        init {
            ReaperInternal.logMethodEntry(-3336716738362141L)
        }
    }

    /**
     * bridge coshopper details
     */
    data class Coshopper(
        val zuid: String?
    ) {
        init {
            ReaperInternal.logMethodEntry(-7934846809978563205L)
        }
    }

    /**
     * Both top-level fields are nullable, so a reply may carry conversations without a bridge
     * container or the reverse, and callers must check each one separately.
     */
    data class Data(
        val zimGetAllConversations: ZimGetAllConversations?,
        val bridgeContainer: BridgeContainer?
    ) : Query.Data {
        init {
            ReaperInternal.logMethodEntry(3333635850045630431L)
        }
    }
}
