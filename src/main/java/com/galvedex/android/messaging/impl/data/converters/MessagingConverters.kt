/*
 * Converts server query results for messaging into the app's domain models: conversation lists
 * become maps keyed by conversation id, and each conversation fragment yields participants, a
 * participant configuration, header data, messages and a preview. The injected class holds what
 * needs runtime input (the current user id, the web host base URI and feature flags) and exposes
 * its conversions as member extensions, so callers need an instance in scope to use them. The
 * top-level functions need no such state. In a conversation, participants are resolved first, the
 * conversation is dropped when no configuration can be formed, and then header, messages, unread
 * count and preview are converted. Message fragments are always tried in the same order: standard
 * user, then system confirmation, then system banner.
 */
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
import android.net.Uri
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCardType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.featureflag.ZimVRFeature
import com.galvedex.android.messaging.impl.util.toMessagePreview
import com.galvedex.android.messaging.invitation.pub.data.Coshopper
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import com.galvedex.android.messaging.media.model.MediaType
import com.galvedex.android.messaging.media.model.MediaUri
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.pub.model.ConversationHeaderData
import com.galvedex.android.messaging.pub.model.MessageFeatures
import com.galvedex.android.messaging.pub.model.MessageHyperlink
import com.galvedex.android.messaging.pub.model.MessagePreview
import com.galvedex.android.messaging.pub.model.Persona
import com.galvedex.android.messaging.pub.model.Ratings
import com.galvedex.android.messaging.pub.model.SystemBannerMessageModel
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageModel
import com.galvedex.android.messaging.pub.model.toConversationHeaderData
import com.galvedex.android.messaging.richobject.convert
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import com.galvedex.android.messaging.richobject.parseZpidsFromZillowHdpUrls
import com.galvedex.android.messaging.richobject.property.InitialPropertyRichObjectModel
import com.galvedex.android.webservices.queries.zggraph.fragment.AgentProfileFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone
import java.util.UUID
import javax.inject.Inject

/**
 * Holds the current-user, feature-flag and host dependencies used by its member extension
 * converters; call those inside a scope that has this instance as receiver, for example
 * with(converters) { fragment.convert() }.
 */
class MessagingConverters @Inject constructor(
    private val currentUserProvider: CurrentUserProvider,
    private val messageFeatures: MessagingFeatures,
    private val webHost: WebHost
) {

    /**
     * Entry point for the plain conversations query; delegates to the private list converter, so
     * conversations that fail to convert are left out of the map.
     */
    suspend fun MessagingFetchAllConversationsQuery.ZimGetAllConversations.convertAll(
    ): Map<ConversationId, ConversationModel> =
        conversations.convertAllConversations()

    /**
     * Same as the plain variant, but for the query result that also carries coshopper data; only
     * the conversation fragment of each entry is read here.
     */
    suspend fun MessagingFetchAllConversationsWithCoshoppersQuery.ZimGetAllConversations.convertAll(
    ): Map<ConversationId, ConversationModel> =
        conversations.convertAllConversationsWithCoshoppers()

    /**
     * Returns null when ParticipantConfiguration.from yields null, which makes the list converters
     * skip this conversation.
     */
    suspend fun ZimConversationFragment.convert(
    ): ConversationModel? {
        // The base URI is only used to build loan officer profile links, and the current user id
        // decides which user participant becomes SelfUser.
        val participants = this.participants.convert(webHost.getUri(), currentUserProvider.userId)
        // The group messaging flag is read on every call, so the same fragment may convert
        // differently after the flag changes.
        val participantConfiguration = ParticipantConfiguration.from(
            participants = participants,
            useEnhanced = messageFeatures.groupMessaging.isEnabled()
        ) ?: return null

        // The header data is derived from the resolved configuration, so it must be built
        // after the configuration check.
        val headerData = header.convert(participantConfiguration)

        // A missing messages block gives an empty map rather than null.
        val messages = this.messages?.let { it.convert() }.orEmpty()

        // unreadCount calls first() on the SelfUser list, so the participants must contain the
        // current user or that call throws. maxMessages falls back to 200 when the block or its
        // field is missing, and a null isArchived counts as not archived.
        return ConversationModel(
            participantConfig = participantConfiguration,
            header = headerData,
            messages = messages,
            id = ConversationId(conversationId),
            createDate = createDate?.let { MessagingDate(it) },
            updateDate = updateDate?.let { MessagingDate(it) },
            unreadCount = this.participants.convertUnreadCount(participants.filterIsInstance<SelfUser>().first()),
            preview = preview?.convert(),
            maxMessages = this.messages?.maxMessages ?: 200,
            cursor = MessageCursor(this.messages?.cursor),
            isArchived = isArchived == true,
        )
    }

    /**
     * associateBy keeps the last conversation for a duplicate id, so a repeated id in the response
     * replaces the earlier entry.
     */
    private suspend fun List<MessagingFetchAllConversationsQuery.Conversation>.convertAllConversations(
    ): Map<ConversationId, ConversationModel> =
        mapNotNull {
            it.zimConversationFragment.convert()
        }.associateBy { it.id }

    /**
     * Identical to the plain variant; kept separate because each query produces its own generated
     * Conversation type.
     */
    private suspend fun List<MessagingFetchAllConversationsWithCoshoppersQuery.Conversation>.convertAllConversationsWithCoshoppers(
    ): Map<ConversationId, ConversationModel> =
        mapNotNull {
            it.zimConversationFragment.convert()
        }.associateBy { it.id }

    /**
     * Messages from the server are always marked DELIVERED. The original text is passed to the
     * feature builder so that, when the local rich object flag is on and the server sent no rich
     * objects, property links in the text can still become rich objects. Null attachments give an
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
            features = zimMessageFragment
                .createBaseFeatures(
                    originalMessageText = zimMessageFragment.text,
                    localRichObjectGenerationEnabled = messageFeatures.localPropertyRichObject.isEnabled()
                )
                .withAttachments(
                    attachments = attachments.convertList()
                )
        )

    /**
     * A null messageList gives an empty map. Each entry is converted by the first fragment type
     * present; entries with none of the three are dropped, and a duplicate message id keeps the
     * last one.
     */
    suspend fun ZimConversationFragment.Messages.convert(
    ): Map<MessageId, MessageModel> {
        // Returns early so an absent list does not need separate handling below.
        val messageList = this.messageList ?: return mapOf()

        return messageList.mapNotNull {
            it.zimStandardUserMessageFragment?.let { fragment ->
                fragment.convert()
            } ?: it.zimSystemConfirmationMessageFragment?.let { fragment ->
                fragment.convert(messageFeatures.zimVRFeature)
            } ?: it.zimSystemBannerMessageFragment?.let { fragment ->
                fragment.convert(messageFeatures.zimVRFeature)
            }
        }.associateBy { it.id }
    }

    /**
     * Uses the same precedence as the conversation message list and returns null when the message
     * matches none of the three fragment types.
     */
    suspend fun MessagingFetchMessageQuery.ZimGetMessage.convert(
    ): MessageModel? =
        zimStandardUserMessageFragment?.let {
            it.convert()
        } ?: zimSystemConfirmationMessageFragment?.let {
            it.convert(messageFeatures.zimVRFeature)
        } ?: zimSystemBannerMessageFragment?.let {
            it.convert(messageFeatures.zimVRFeature)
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
            // A null participant list gives an empty list, so callers never receive null.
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
            // Branches are tried in order: user, agent, system, loan officer. A participant with
            // none of these details becomes an Unknown participant carrying only its id.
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
        // SelfUser is chosen by exact string equality between the current user id and the
        // participant id. It keeps firstName and lastName as received, while OtherUser replaces
        // null names with empty strings. Both use an empty avatar URL when no profile photo is
        // present.
        true -> SelfUser(
            id = participantId.toParticipantId(),
            name = name,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            screenName = screenName,
            rawAvatarUrl = coreProfileData?.profilePhotoUrl.orEmpty(),
        )
        else -> OtherUser(
            id = participantId.toParticipantId(),
            name = name,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            displayName = displayName,
            screenName = screenName,
            rawAvatarUrl = coreProfileData?.profilePhotoUrl.orEmpty(),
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
        rawAvatarUrl = photoUrl,
        fullName = name.orEmpty(),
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
        rawAvatarUrl = null,
        fullName = systemName.orEmpty(),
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
        rawAvatarUrl = profilePictureURL,
        fullName = fullName,
        nameInfo = nameInfo?.let {
            // Copies the name parts one to one; a missing nameInfo leaves the field null.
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

/**
 * Parses the string into a [Uri], falling back to [Uri.EMPTY] for null or empty input.
 */
private fun String?.toUri(): Uri = this?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY

/**
 * Converter for [ZimConversationFragment.Header] to [ConversationHeaderData]
 */
internal fun ZimConversationFragment.Header?.convert(
    participantConfiguration: ParticipantConfiguration
): ConversationHeaderData {
    // A null header, or one without an id, passes null to toConversationHeaderData instead of the
    // configuration, so header data is built only from a header the server identified.
    val configuration = participantConfiguration.takeIf { this?.id != null }
    return configuration.toConversationHeaderData()
}

/**
 * Converter for [ZimConversationFragment.OnZIMStandardUserMessage] to [StandardMessageModel]
 */
internal fun ZimConversationFragment.OnZIMStandardUserMessage.convert(
    zimMessageFragment: ZimMessageFragment
): MessageModel {
    // Used for conversation previews. It builds features with the defaults: no original text, and
    // local rich object generation off, so only server rich objects appear.
    return StandardMessageModel(
        id = MessageId(zimMessageFragment.messageId),
        conversationId = ConversationId(zimMessageFragment.conversationId),
        senderId = ParticipantId(zimMessageFragment.senderId),
        createDate = MessagingDate(zimMessageFragment.createDate),
        text = zimMessageFragment.text,
        status = MessageStatus.DELIVERED,
        features = zimMessageFragment.createBaseFeatures()
            .withAttachments(attachments?.convertListFromConversation() ?: listOf()),
    )
}

/**
 * Converter for [ZimMessageFragment] to [MessageFeatures]
 */
internal fun ZimMessageFragment.createBaseFeatures(
    originalMessageText: String? = null,
    localRichObjectGenerationEnabled: Boolean = false,
): MessageFeatures {
    // Builds the message features through the MessageFeatures builder, setting only the rich
    // object list here.
    return MessageFeatures.build {
        // Each server rich object is converted with the message id. Ones whose conversion returns
        // null are dropped, and a null list counts as empty.
        val serverRichObjects = richObjects?.mapNotNull { richObject ->
            richObject.richObjectsFragment.convert(messageId)
        } ?: emptyList()

        // Server rich objects win. Local generation runs only when the server sent none and the
        // flag is on; otherwise the list is empty. Example: two server objects plus the flag on
        // gives those two objects, and nothing is parsed from the text.
        richObjects(
            list = when {
                serverRichObjects.isNotEmpty() -> serverRichObjects
                localRichObjectGenerationEnabled -> generatePropertyRichObjectFromOriginalMessage(originalMessageText, messageId)
                else -> emptyList()
            },
        )
    }
}

/**
 * Produces one property rich object per zpid parsed from the message text. A null text is handed
 * to the parser as is.
 */
private fun generatePropertyRichObjectFromOriginalMessage(originalMessageText: String?, messageId: String): List<MessagingRichObjectModel> {
    // Each object is marked as locally generated, has no fallback, and carries the message id in
    // its analytics data.
    return originalMessageText.parseZpidsFromZillowHdpUrls()
        .map { zpid ->
            val richObjectAnalyticsData = MessagingRichObjectAnalyticsData(messageId = messageId)
            InitialPropertyRichObjectModel(
                zpid = zpid,
                wasLocallyGenerated = true,
                fallback = null,
                analyticsData = richObjectAnalyticsData,
            )
        }
}

/**
 * Converter for [ZimStandardUserMessageFragment.Attachment] to [MessageMediaItem]
 */
internal fun List<ZimStandardUserMessageFragment.Attachment>?.convertList(): List<MessageMediaItem> {
    // A null attachment list gives an empty list. Each attachment goes through the shared
    // attachment fragment converter.
    return this?.map { item ->
        item.zimMessageAttachmentFragment.convert()
    } ?: listOf()
}

/**
 * Converter for [ZimConversationFragment.Attachment] to [MessageMediaItem]
 */
internal fun List<ZimConversationFragment.Attachment>?.convertListFromConversation(): List<MessageMediaItem> {
    // Same behaviour as convertList, written again for the attachment type generated under the
    // conversation fragment.
    return this?.map { item ->
        item.zimMessageAttachmentFragment.convert()
    } ?: listOf()
}

/**
 * Converter for [ZimConversationFragment.Participant] to [Int]
 * This takes in a [ParticipantModel.SelfUser] so it can find the self user in the participant list by id.
 *
 * @return Number of unread messages, or 0 if the self user is not in the list
 */
internal fun List<ZimConversationFragment.Participant>?.convertUnreadCount(selfUser: ParticipantModel.SelfUser): Int {
    // Finds the self user's entry by raw id string and reads its unread count. A missing entry or
    // a null count gives 0.
    return this?.firstOrNull { item ->
        item.zimParticipantFragment.id == selfUser.id.id
    }?.zimParticipantFragment?.unreadMessageCount ?: 0
}

/**
 * Converter for [ZimMessageAttachmentFragment] to [MessageMediaItem.Remote.Renderable]
 */
internal fun ZimMessageAttachmentFragment.convert(): MessageMediaItem.Remote.Renderable {
    // A missing attachment id is replaced by a random UUID, so the same attachment gets a
    // different id on each conversion. The correlation id is always a fresh UUID, and missing
    // expiration values become empty strings.
    return MessageMediaItem.Remote.Renderable(
        attachmentId = attachmentId ?: UUID.randomUUID().toString(),
        type = mimeType.convert(),
        previewMediaUri = MediaUri.Remote(previewUrl.toUri()),
        previewMediaExpiration = expirationDate ?: "",
        originalMediaUri = originalUrl.toUri(),
        originalMediaExpiration = originalUrlExpirationDate ?: "",
        correlationId = UUID.randomUUID().toString(),
    )
}

/**
 * Converter for [ZIMAttachmentType] to [MediaType]
 */
internal fun ZIMAttachmentType?.convert(): MediaType {
    // Only the four image types are mapped; a null or any other attachment type becomes
    // MediaType.Unknown.
    return when (this) {
        ZIMAttachmentType.IMAGE_JPEG -> MediaType.Image.Jpeg
        ZIMAttachmentType.IMAGE_PNG -> MediaType.Image.Png
        ZIMAttachmentType.IMAGE_WEBP -> MediaType.Image.Webp
        ZIMAttachmentType.IMAGE_HEIC -> MediaType.Image.Heic
        else -> MediaType.Unknown
    }
}

/**
 * Converter for [ZimSystemConfirmationMessageFragment] to [SystemConfirmationMessageModel]
 */
internal suspend fun ZimSystemConfirmationMessageFragment.convert(
    zimVRFeature: ZimVRFeature
): MessageModel {
    // Suspends because the feature flag check is a suspend call. When the flag is enabled the icon
    // uses the filled variant, otherwise the icon name as sent.
    return SystemConfirmationMessageModel(
        id = MessageId(zimMessageFragment.messageId),
        conversationId = ConversationId(zimMessageFragment.conversationId),
        senderId = ParticipantId(zimMessageFragment.senderId),
        createDate = MessagingDate(zimMessageFragment.createDate),
        text = zimMessageFragment.text,
        icon = if (zimVRFeature.isEnabled()) {
            // A missing icon stays null in both branches.
            icon?.convertForSystemConfirmationMessage()
        } else {
            icon?.convert()
        },
        features = zimMessageFragment.createBaseFeatures(),
        hyperlink = hyperlink?.hyperlinkFragment?.convert()
    )
}

/**
 * Converter for [ZimSystemBannerMessageFragment] to [SystemBannerMessageModel]
 */
internal suspend fun ZimSystemBannerMessageFragment.convert(
    zimVRFeature: ZimVRFeature
): MessageModel {
    // Same icon rule as the confirmation converter. The tone is mapped with a Neutral fallback,
    // and the title is passed through unchanged.
    return SystemBannerMessageModel(
        id = MessageId(zimMessageFragment.messageId),
        conversationId = ConversationId(zimMessageFragment.conversationId),
        senderId = ParticipantId(zimMessageFragment.senderId),
        createDate = MessagingDate(zimMessageFragment.createDate),
        text = zimMessageFragment.text,
        title = title,
        tone = tone.toUpsellCardType(),
        icon = if (zimVRFeature.isEnabled()) {
            icon?.convertForSystemConfirmationMessage()
        } else {
            icon?.convert()
        },
        hyperlink = hyperlink?.hyperlinkFragment?.convert(),
        features = zimMessageFragment.createBaseFeatures(),
    )
}

/**
 * Converter for [ZimConversationFragment.OnZIMSystemConfirmationMessage] to [SystemConfirmationMessageModel]
 */
internal fun ZimConversationFragment.OnZIMSystemConfirmationMessage.convert(
    zimMessageFragment: ZimMessageFragment
): MessageModel {
    // This variant, used for conversation previews, never checks the feature flag and always uses
    // the plain icon conversion.
    return SystemConfirmationMessageModel(
        id = MessageId(zimMessageFragment.messageId),
        conversationId = ConversationId(zimMessageFragment.conversationId),
        senderId = ParticipantId(zimMessageFragment.senderId),
        createDate = MessagingDate(zimMessageFragment.createDate),
        text = zimMessageFragment.text,
        icon = icon?.convert(),
        features = zimMessageFragment.createBaseFeatures(),
        hyperlink = hyperlink?.hyperlinkFragment?.convert()
    )
}

/**
 * Converter for [ZimConversationFragment.OnZIMSystemBannerMessage] to [SystemBannerMessageModel]
 */
internal fun ZimConversationFragment.OnZIMSystemBannerMessage.convert(
    zimMessageFragment: ZimMessageFragment
): MessageModel {
    // Preview-path banner converter. Like the confirmation one, it uses the plain icon conversion
    // with no flag check, and the same tone mapping.
    return SystemBannerMessageModel(
        id = MessageId(zimMessageFragment.messageId),
        conversationId = ConversationId(zimMessageFragment.conversationId),
        senderId = ParticipantId(zimMessageFragment.senderId),
        createDate = MessagingDate(zimMessageFragment.createDate),
        text = zimMessageFragment.text,
        title = title,
        tone = tone.toUpsellCardType(),
        icon = icon?.convert(),
        features = zimMessageFragment.createBaseFeatures(),
        hyperlink = hyperlink?.hyperlinkFragment?.convert()
    )
}

/**
 * Converter for [ZIMPersona] to [Persona]
 */
internal fun ZIMPersona?.convert(): Persona {
    // Looks up the persona by the enum constant name; a null input gives Persona.UNKNOWN without
    // calling fromString.
    return this?.let {
        Persona.fromString(this.name)
    } ?: Persona.UNKNOWN
}

/**
 * Converter for [ZIMIconType] to [ZgIlluminateIcon]
 */
internal fun ZIMIconType.convert(): ZgIlluminateIcon {
    // Relies on the enum constant name matching a ZgIlluminateIcon name known to fromString.
    return ZgIlluminateIcon.fromString(name)
}

/**
 * Converter for [ZIMIconType] to the filled variant of [ZgIlluminateIcon]
 */
internal fun ZIMIconType.convertForSystemConfirmationMessage(): ZgIlluminateIcon {
    // Swaps the outline suffix for the filled one. For example, SOMETHING_OUTLINE becomes
    // SOMETHING_FILLED, while a name without _OUTLINE passes through unchanged.
    val updatedName = name.replace("_OUTLINE", "_FILLED")
    return ZgIlluminateIcon.fromString(updatedName)
}

/**
 * Converter for [ZIMSystemBannerTone] to [UpsellCardType]
 */
internal fun ZIMSystemBannerTone?.toUpsellCardType(): UpsellCardType {
    // The when is exhaustive over the enum plus null, so adding a tone constant forces this
    // mapping to be updated.
    return when (this) {
        ZIMSystemBannerTone.HERO -> UpsellCardType.Hero
        ZIMSystemBannerTone.NEUTRAL -> UpsellCardType.Neutral
        ZIMSystemBannerTone.SOFT -> UpsellCardType.Soft
        ZIMSystemBannerTone.IMPACT -> UpsellCardType.Impact
        // Both the generated unknown constant and a missing tone fall back to Neutral.
        ZIMSystemBannerTone.UNKNOWN__, null -> UpsellCardType.Neutral
    }
}

/**
 * Converter for [HyperlinkFragment] to [MessageHyperlink]
 */
internal fun HyperlinkFragment.convert() = MessageHyperlink(
    text = text,
    url = url
)

/**
 * Converter for raw String to [ParticipantId]
 */
internal fun String.toParticipantId() = ParticipantId(this)

/**
 * Build a [ParticipantModel.Unknown] from a raw participant identifier.
 */
@Suppress("UnusedPrivateMember")
internal fun createUnknownParticipant(participantId: String) = ParticipantModel.Unknown(
    id = participantId.toParticipantId()
)

/**
 * Converter for [ZimConversationFragment.Preview]
 * to be used for [MessagePreview]
 */
internal fun ZimConversationFragment.Preview.convert(): MessagePreview? {
    // Tries the standard, confirmation and banner variants in that order, all with the same
    // message fragment. It returns null when none are present, and otherwise passes the first
    // result to toMessagePreview.
    return (
        this.onZIMStandardUserMessage?.convert(this.zimMessageFragment)
            ?: this.onZIMSystemConfirmationMessage?.convert(this.zimMessageFragment)
            ?: this.onZIMSystemBannerMessage?.convert(this.zimMessageFragment)
        )?.toMessagePreview()
}

/**
 * Returns ratings only when the fragment exists and both count and average are present; the
 * average is converted to Float.
 */
internal fun AgentProfileFragment?.convertRatings(): Ratings? {
    return this?.let {
        // The non-null assertions follow the null check on the same two properties just above.
        if (ratingCount != null && ratingAverage != null) Ratings(
            count = ratingCount!!,
            average = ratingAverage!!.toFloat(),
        ) else null
    }
}

/**
 * Collects the coshoppers with a zuid from the team of the first move.
 * Returns [CoshopperStatus.None] when there are none.
 */
internal fun MessagingFetchAllConversationsWithCoshoppersQuery.BridgeContainer?.convertToCoshopperStatus(): CoshopperStatus {
    // Reads only the first move's team. No container, no moves, no team or no coshopper list all
    // leave this null.
    val coshoppers: ArrayList<Coshopper>? = this
        ?.moves
        ?.firstOrNull()
        ?.team
        ?.coshoppers
        ?.let { coshoppersFragments ->
            arrayListOf<Coshopper>().apply coshoppers@{
                // Coshoppers without a zuid are skipped. For example, three entries of which one
                // lacks a zuid give a list of two.
                coshoppersFragments.forEach { coshopper ->
                    coshopper.zuid?.let { zuid ->
                        this@coshoppers.add(Coshopper(zuid = zuid))
                    }
                }
            }
        }
    // Both a null list and an empty one map to CoshopperStatus.None, so Some always holds at least
    // one coshopper.
    return if (coshoppers.isNullOrEmpty()) CoshopperStatus.None else CoshopperStatus.Some(coshoppers)
}

/**
 * Joins the base URI and the NMLS id into the loan officer profile path. For example, base B and
 * id 123 give B/homeloans/loan-officer/123.
 */
fun buildLoanOfficerProfileUrl(baseUri: String, nmlsId: Int): String {
    // The base URI is used as given, so one that ends in a slash produces a double slash before
    // homeloans.
    return "$baseUri/homeloans/loan-officer/$nmlsId"
}
