/*
 * Ties the combined messaging state to its handler for as long as the given scope lives. start
 * subscribes to the state stream, and each state is passed in arrival order to
 * handleEligibilityState on the IO dispatcher.
 */
package com.galvedex.android.messaging.impl.effects

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.data.repositories.realtime.RealtimeControl
import com.galvedex.android.messaging.impl.data.repositories.state.CombinedMessagingStateRepository
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * App-wide effect that follows the combined messaging state: realtime runs while the state is
 * active and is torn down otherwise (see handleEligibilityState).
 */
class EligibilityEffects @Inject constructor(
    private val stateRepository: CombinedMessagingStateRepository,
    internal val realtimeControl: RealtimeControl,
    internal val cacheRepository: MessagingCache,
    internal val logger: Logger,
    private val dispatchers: CoroutineDispatcherProvider,
) {
    /**
     * Call once per scope: each call launches another collector, so every state would then be
     * handled once per call, until the scope is cancelled.
     */
    fun start(coroutineScope: CoroutineScope) {
        // flowOn sits below onEach, so the handler itself runs on the IO dispatcher, not on the
        // scope's dispatcher.
        stateRepository.combinedMessagingState
            .onEach { state -> handleEligibilityState(state) }
            .flowOn(dispatchers.io)
            .launchIn(coroutineScope)
    }
}
