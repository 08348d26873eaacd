package com.galvedex.android.messaging.impl.data.converters

import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.MessagingDate
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.ParticipantModel
import com.galvedex.android.messaging.pub.model.ParticipantModel.OtherUser
import com.galvedex.android.messaging.pub.model.ParticipantModel.PAAgent
import com.galvedex.android.messaging.pub.model.ParticipantModel.SelfUser
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import com.galvedex.android.messaging.pub.model.withAttachments
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsQuery
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsWithCoshoppersQuery
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchMessageQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimAgentParticipantFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimUserParticipantFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment

class MessagingConverters(
    private val currentUserProvider: CurrentUserProvider,
    private val messageFeatures: MessagingFeatures,
    private val webHost: WebHost
) {

    suspend fun MessagingFetchAllConversationsQuery.ZimGetAllConversations.convertAll(
    ): Map<ConversationId, ConversationModel> =
        conversations.convertAllConversations()

    suspend fun MessagingFetchAllConversationsWithCoshoppersQuery.ZimGetAllConversations.convertAll(
    ): Map<ConversationId, ConversationModel> =
        conversations.convertAllConversationsWithCoshoppers()

    suspend fun ZimConversationFragment.convert(
    ): ConversationModel? {
        val participants = this.participants.convert(webHost.getUri(), currentUserProvider.getUserId())
        // A null configuration drops the whole conversation. The convertAll callers use
        // mapNotNull, so such conversations are simply missing from their maps.
        val participantConfiguration = ParticipantConfiguration.from(
            participants = participants,
            isGroupMessagesEnabled = messageFeatures.groupMessaging.isEnabled()
        ) ?: return null

        // The sending strategy is derived from the resolved configuration, so it must be built
        // after the configuration check.
        val sendingStrategy = convert(header, participantConfiguration)

        // Absent messages yield an empty map, not null.
        val messages = this.messages?.let { it.convert() }.orEmpty()

        // The first() call requires that some participant's id equals the current user id. Only
        // user participants become SelfUser, so a conversation without one throws here rather than
        // returning null.
        return ConversationModel(
            participants = participantConfiguration,
            sendingStrategy = sendingStrategy,
            messages = messages,
            id = ConversationId(conversationId),
            createDate = MessagingDate(createDate),
            updateDate = MessagingDate(updateDate),
            unreadCounts = convertUnreadCount(this.participants, participants.filterIsInstance<SelfUser>().first()),
            previewMessage = preview?.let { convert(it) },
            maxLoadMessages = this.messages?.maxMessages ?: 200,
            cursor = MessageCursor(this.messages?.cursor),
            isArchived = isArchived == true,
        )
    }

    /**
     * associateBy keeps the last conversation when two share an id.
     */
    private suspend fun List<MessagingFetchAllConversationsQuery.Conversation>.convertAllConversations(
    ): Map<ConversationId, ConversationModel> =
        mapNotNull {
            it.zimConversationFragment.convert()
        }.associateBy { it.id }

    private suspend fun List<MessagingFetchAllConversationsWithCoshoppersQuery.Conversation>.convertAllConversationsWithCoshoppers(
    ): Map<ConversationId, ConversationModel> =
        mapNotNull {
            it.zimConversationFragment.convert()
        }.associateBy { it.id }

    /**
     * Messages read from the server are always marked DELIVERED. A null attachment list becomes an
     * empty list.
     */
    suspend fun ZimStandardUserMessageFragment.convert(
    ): MessageModel =
        StandardMessageModel(
            id = MessageId(zimMessageFragment.messageId),
            conversationId = ConversationId(zimMessageFragment.conversationId),
            senderId = ParticipantId(zimMessageFragment.senderId),
            createDate = MessagingDate(zimMessageFragment.createDate),
            text = zimMessageFragment.text,
            status = MessageStatus.DELIVERED,
            persona = convert(persona),
            features = zimMessageFragment
                .createBaseFeatures(
                    text = zimMessageFragment.text,
                    presenceEnabled = messageFeatures.localPropertyRichObject.isEnabled()
                )
                .withAttachments(
                    attachments = attachments?.let { convertList(it) } ?: listOf()
                )
        )

    suspend fun ZimConversationFragment.Messages.convert(
    ): Map<MessageId, MessageModel> {
        // A null message list means no messages, so an empty map is returned.
        val messageList = this.messageList ?: return mapOf()

        // The fragment types are tried in order: standard, then system confirmation, then system
        // banner. An entry matching none is dropped. Duplicate ids keep the last message.
        return messageList.mapNotNull {
            it.zimStandardUserMessageFragment?.let { fragment ->
                fragment.convert()
            } ?: it.zimSystemConfirmationMessageFragment?.let { fragment ->
                convert(fragment, messageFeatures.zimVRFeature)
            } ?: it.zimSystemBannerMessageFragment?.let { fragment ->
                convert(fragment, messageFeatures.zimVRFeature)
            }
        }.associateBy { it.id }
    }

    /**
     * This uses the same precedence as the list conversion, and returns null when no fragment type
     * is present.
     */
    suspend fun MessagingFetchMessageQuery.ZimGetMessage.convert(
    ): MessageModel? =
        zimStandardUserMessageFragment?.let {
            it.convert()
        } ?: zimSystemConfirmationMessageFragment?.let {
            convert(it, messageFeatures.zimVRFeature)
        } ?: zimSystemBannerMessageFragment?.let {
            convert(it, messageFeatures.zimVRFeature)
        }

    /**
     * Converts the receiving ParticipantList to a list of ParticipantModel objects.
     *
     * @param currentUserId The ID of the current user.
     * @return A list of ParticipantModel objects representing the converted participants.
     */
    fun List<ZimConversationFragment.Participant>?.convert(
        baseUri: String,
        currentUserId: String,
    ): List<ParticipantModel> =
        this?.mapNotNull {
            // A null participant list converts to an empty list.
            it.convert(baseUri, currentUserId)
        } ?: emptyList()

    /**
     * Converts the ZimParticipant object to a ParticipantModel object.
     *
     * @param currentUserId The ID of the current user.
     * @return The converted ParticipantModel object.
     */
    fun ZimConversationFragment.Participant.convert(
        baseUri: String,
        currentUserId: String
    ): ParticipantModel =
        zimParticipantFragment.participantDetails.zimUserParticipantFragment?.let {
            // User details take precedence over agent, Zillow, and loan-officer details. When none
            // are present, an unknown participant is created, so this never yields null.
            it.convert(currentUserId, zimParticipantFragment.id)
        } ?: zimParticipantFragment.participantDetails.zimAgentParticipantFragment?.let {
            it.convert(zimParticipantFragment.id)
        } ?: zimParticipantFragment.participantDetails.zimZillowParticipantFragment?.let {
            it.convert(zimParticipantFragment.id)
        } ?: zimParticipantFragment.participantDetails.zimZHLLoanOfficerFragment?.let {
            it.convert(baseUri, zimParticipantFragment.id)
        } ?: createUnknownParticipant(zimParticipantFragment.id)

    /**
     * Converts the ZimUserParticipantFragment object to an appropriate subclass of ParticipantModel.
     *
     * @param currentUserId The ID of the current user.
     * @return The converted ParticipantModel object.
     */
    fun ZimUserParticipantFragment.convert(
        currentUserId: String,
        participantId: String
    ): ParticipantModel = when (currentUserId == participantId) {
        // Self is detected only by exact id equality with the current user. SelfUser keeps
        // nullable first and last names, while OtherUser replaces missing ones with an empty
        // string.
        true -> SelfUser(
            id = participantId.toParticipantId(),
            name = name,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            screenName = screenName,
            profilePhotoUrl = coreProfileData?.profilePhotoUrl.orEmpty(),
        )
        else -> OtherUser(
            id = participantId.toParticipantId(),
            name = name,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            displayName = displayName,
            screenName = screenName,
            profilePhotoUrl = coreProfileData?.profilePhotoUrl.orEmpty(),
        )
    }

    /**
     * Converts a ZimAgentParticipantFragment object to a ParticipantModel.PAAgent object.
     *
     * @return The converted ParticipantModel.PAAgent object.
     */
    fun ZimAgentParticipantFragment.convert(
        participantId: String
    ) = PAAgent(
        id = participantId.toParticipantId(),
        profileUrl = profile?.agentProfileFragment?.profileUrl,
        photoUrl = photoUrl,
        name = name.orEmpty(),
        email = email,
        phone = phone,
        screenName = screenName,
        businessName = businessName,
        ratings = profile?.agentProfileFragment.convertRatings()
    )

    /**
     * Converts a [ZimZillowParticipantFragment] object to a [ParticipantModel.System] object.
     *
     * @return The converted [ParticipantModel.System] object.
     */
    fun ZimZillowParticipantFragment.convert(
        participantId: String
    ) = ParticipantModel.System(
        id = participantId.toParticipantId(),
        profileUrl = null,
        systemName = systemName,
    )

    /**
     * Converts the [ZimZHLLoanOfficerFragment] object to a [ParticipantModel.ZhlLoanOfficer] object.
     *
     * @return The converted [ParticipantModel.ZhlLoanOfficer] object.
     */
    fun ZimZHLLoanOfficerFragment.convert(
        baseUri: String,
        participantId: String
    ) = ParticipantModel.ZhlLoanOfficer(
        id = participantId.toParticipantId(),
        profileUrl = nmlsID?.let { buildLoanOfficerProfileUrl(baseUri, it) },
        profilePhotoUrl = profilePictureURL,
        displayName = fullName,
        nameInfo = nameInfo?.let {
            // A missing nameInfo stays null. The profile URL above is only built when nmlsID is
            // present.
            ParticipantModel.ZhlLoanOfficer.NameInfo(
                first = it.first,
                middle = it.middle,
                last = it.last,
                suffix = it.suffix,
            )
        },
        title = title,
        email = email,
        phone = officePhone,
        nmlsID = nmlsID,
    )

}
