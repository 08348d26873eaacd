/*
 * Decides whether intro cards should be shown for an agent conversation that carries a system
 * banner message, and which ones. invoke picks a candidate conversation based on the destination,
 * rejects it if it is older than the feature's maximum age, then reads per-user "shown" flags from
 * the data store to build the intro sequence. The conversation checks may load the full
 * conversation through the stream use case. A failure there is turned into null, so it counts as
 * "no banner" rather than failing the whole result.
 */
package com.galvedex.android.messaging.impl.domain.usecase.intro

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.Intro
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination
import com.galvedex.android.messaging.impl.util.isAgentConversation
import com.galvedex.android.messaging.pub.featureflag.ZimIntroCardFeature
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.SystemBannerMessageModel
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput
import com.galvedex.android.time.TimeProvider
import java.time.Duration
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class RealCheckIntroEligibilityUseCase(
    private val zimIntroCardFeature: ZimIntroCardFeature,
    private val messagingDataStore: MessagingDataStore,
    private val getConversationStream: FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>,
    private val timeProvider: TimeProvider,
) : ResultUseCase<IntroEligibilityInput, IntroEligibilityResult> {
    override suspend fun invoke(input: IntroEligibilityInput): Result<IntroEligibilityResult> =
        suspendRunCatching {
            val conversationMap = input.conversationMap
            // NotApplicable means no qualifying conversation was found. NoIntrosToShow means one
            // was found but it is too old or every intro was already shown.
            val conversationWithWelcome =
                findAgentConversationWithBanner(conversationMap, input.destination)
                    ?: return@suspendRunCatching IntroEligibilityResult.NotApplicable

            val maxAgeDays = zimIntroCardFeature.maxConversationAgeDays()
            if (!isConversationRecentEnough(conversationWithWelcome, maxAgeDays)) {
                return@suspendRunCatching IntroEligibilityResult.NoIntrosToShow
            }

            val sequence = buildIntroSequence(input.userId, conversationWithWelcome)
            if (sequence.isEmpty()) {
                IntroEligibilityResult.NoIntrosToShow
            } else {
                IntroEligibilityResult.ShowIntros(sequence)
            }
        }

    /**
     * Agent filtering runs before hasWelcomeBanner, so the possibly fetching banner check only
     * runs for agent conversations. firstOrNull stops at the first match, so no further
     * conversations are fetched after it. Any other destination, including null, yields null.
     */
    private suspend fun findAgentConversationWithBanner(
        conversationMap: ConversationMapModel,
        destination: MessagingDestination?,
    ): ConversationModel? =
        when (destination) {
            is MessagingDestination.ZimInboxOnInboxTab ->
                conversationMap.conversations.values
                    .filter { it.isAgentConversation() }
                    .firstOrNull { hasWelcomeBanner(it) }

            is MessagingDestination.ZimConversationOnInboxTab ->
                conversationMap.conversations[destination.conversationId]
                    ?.takeIf { it.isAgentConversation() }
                    ?.takeIf { hasWelcomeBanner(it) }

            else -> {
                null
            }
        }

    /**
     * The preview check avoids a fetch. Only when the preview is not a banner is the full
     * conversation loaded. A null preview or null message gives false here, because null is not a
     * SystemBannerMessageModel.
     */
    private suspend fun hasWelcomeBanner(conversation: ConversationModel): Boolean {
        val previewIsWelcome =
            conversation.preview
                ?.messageModel
                .isWelcomeBannerMessage()

        if (previewIsWelcome) return true

        // The preview only holds the latest message; check the full conversation as well
        val full = fetchFullConversation(conversation.id)
        return full?.let(::hasWelcomeBannerInMessages) ?: false
    }

    private suspend fun fetchFullConversation(conversationId: ConversationId): ConversationModel? =
        suspendRunCatching {
            // Emissions with null data are skipped, and the first non-null snapshot is taken. If
            // the stream completes without one, first throws, and getOrNull turns that into null.
            getConversationStream(GetConversationStreamInput(conversationId))
                .map { it.data }
                .filterNotNull()
                .first()
        }.getOrNull()

    private fun hasWelcomeBannerInMessages(conversation: ConversationModel): Boolean =
        conversation.messages.values.any { message -> message.isWelcomeBannerMessage() }

    /**
     * Any SystemBannerMessageModel counts as a welcome banner, whatever its content.
     */
    private fun MessageModel?.isWelcomeBannerMessage(): Boolean = this is SystemBannerMessageModel

    private suspend fun buildIntroSequence(
        userId: String,
        conversation: ConversationModel,
    ): IntroSequence {
        // A missing stored value is read as "not shown", so a new user gets both intros.
        val zimIntroShown = messagingDataStore.getZimIntroShown(userId).flow.first() ?: false
        val conversationIntroShown =
            messagingDataStore
                .getConversationIntroShown(userId, conversation.id)
                .flow
                .first() ?: false

        // Order matters: the conversation intro comes before the Zim intro. listOfNotNull drops
        // intros already shown, so if both were shown the sequence is empty.
        val intros =
            listOfNotNull(
                // 1. Conversation-specific intro
                if (!conversationIntroShown) Intro.Conversation(conversation.id) else null,
                // 2. Zim intro
                if (!zimIntroShown) Intro.Zim else null,
            )

        return IntroSequence(intros)
    }

    private fun isConversationRecentEnough(
        conversation: ConversationModel,
        maxAgeDays: Int,
    ): Boolean {
        // A conversation without a create date is treated as too old, so no intros are shown for
        // it.
        val createdAt = conversation.createDate?.instant ?: return false
        val now = timeProvider.currentInstant()
        // toDays truncates. For example, an age of 7 days 23 hours gives 7 and passes with
        // maxAgeDays 7, while 8 days fails. A create date in the future gives a negative age and
        // passes.
        val ageDays = Duration.between(createdAt, now).toDays()
        return ageDays <= maxAgeDays
    }
}
