/*
 * Feeds two streams into one InboxEventHandler that updates the shared messaging cache. The first
 * is combined messaging state, deduplicated on a key that ignores gleam. The second is non-null
 * inbox channel events from the realtime repository. The handler is built once per instance, with
 * lambdas that hand conversation fetches, message lookups and invite refreshes to the injected
 * repositories and service. Starting the effect launches both collectors in a process scope
 * obtained through startIdempotent.
 */
package com.galvedex.android.messaging.impl.effects

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.data.model.distinctKeyIgnoringGleam
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.impl.data.repositories.InboxEventHandler
import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import com.galvedex.android.messaging.impl.data.repositories.state.CombinedMessagingStateRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.modules.effects.EffectKey
import com.galvedex.android.messaging.modules.effects.EffectScope
import com.galvedex.android.messaging.modules.effects.MessagingScopedEffect
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Process-wide effect that applies the [RealtimeRepository]'s inbox-channel events and every
 * combined messaging state change to the shared cache through [InboxEventHandler].
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(AppScope::class, boundType = MessagingScopedEffect::class)
class InboxEventsEffects @Inject constructor(
    private val realtimeRepository: RealtimeRepository,
    private val conversationRepository: ConversationRepository,
    private val stateRepository: CombinedMessagingStateRepository,
    private val cache: MessagingCache,
    currentUserProvider: CurrentUserProvider,
    private val features: MessagingFeatures,
    private val messagingService: MessagingService,
    private val invitationRepository: InvitationRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val logger: Logger,
) : MessagingScopedEffect {

    /**
     * The current user id is read from currentUserProvider once, at construction, so this handler
     * keeps that id for the life of the instance.
     */
    private val handler = InboxEventHandler(
        cache = cache,
        currentUserId = ParticipantId(currentUserProvider.userId),
        fetchInitialConversationPage = { conversationId ->
            conversationRepository.fetchInitialConversationPage(conversationId)
                .onFailure {
                    // A failed page fetch is only logged with its conversation id here; whatever
                    // onFailure returns is handed back to the handler.
                    logger.warn("[InboxEventsEffects] fetchInitialConversationPage(${conversationId.value}) failed: ${it.message}")
                }
        },
        // Fetches the referenced message only while the rich objects feature is enabled.
        fetchSpecialMessage = { messageId ->
            if (!features.richObjects.isEnabled()) null
            else messagingService.fetchMessage(messageId)
        },
        refreshInviteStatus = { invitationRepository.refreshInviteStatus() },
        fetchAllConversations = { conversationRepository.fetchAllConversations() },
    )

    /**
     * Both collectors run concurrently in the same processScope, so no order is kept between a
     * state change and an inbox event; the handler must cope with either arriving first.
     */
    override fun start(scope: EffectScope) {
        // One EffectKey for this class covers both collectors, so they are started together and
        // share the same processScope.
        scope.startIdempotent(EffectKey.of(InboxEventsEffects::class)) { processScope ->
            stateRepository.combinedMessagingState
                .distinctUntilChangedBy { it.distinctKeyIgnoringGleam() }
                .onEach(handler::handleStateChanged)
                .flowOn(dispatchers.io)
                .launchIn(processScope)
            // flowOn moves the upstream work, including handler::handleEvent in onEach, onto the
            // IO dispatcher; null events are dropped before they reach the handler.
            realtimeRepository.getInboxChannelEvents()
                .filterNotNull()
                .onEach(handler::handleEvent)
                .flowOn(dispatchers.io)
                .launchIn(processScope)
        }
    }

    private companion object
}
