/*
 * Turns the eligibility stream into one shared messaging state. Each new eligibility state
 * replaces the previous inner flow, so an unread-count subscription to the realtime global channel
 * lives only while an eligible or upgrade state is current. States without a count become a single
 * constant value. Consecutive equal states are dropped. The result is held in externalScope as a
 * StateFlow that starts at LoadingEligibility. refreshEligibility only forwards to the eligibility
 * repository, and the outcome comes back through this same stream.
 */
package com.galvedex.android.messaging.impl.data.repositories.state

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.data.model.CombinedMessagingState
import com.galvedex.android.messaging.impl.data.model.EligibilityState
import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import com.galvedex.android.messaging.impl.data.repositories.eligibility.MessagingEligibilityRepository
import com.galvedex.android.messaging.pub.model.GleamType
import com.galvedex.android.messaging.pub.model.MessagingContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The eligibility from [MessagingEligibilityRepository] joined with the live in-app messaging
 * unread count: an eligible state starts from the count fetched with its eligibility and follows
 * the gleam counts of the realtime global channel from then on.
 */
@Singleton
@ContributesBinding(AppScope::class)
class RealCombinedMessagingStateRepository @Inject constructor(
    private val eligibilityRepository: MessagingEligibilityRepository,
    private val realtimeRepository: RealtimeRepository,
    externalScope: CoroutineScope,
) : CombinedMessagingStateRepository {

    /**
     * flatMapLatest cancels the previous inner flow whenever eligibility changes. Going from
     * Eligible to NotLoggedIn therefore stops collecting gleam counts, and a late count can no
     * longer emit an Eligible state after logout. distinctUntilChanged then drops any state that
     * equals the one before it, by its equals.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val combinedMessagingState: StateFlow<CombinedMessagingState> =
        eligibilityRepository.eligibilityStateStream
            .flatMapLatest { state ->
                when (state) {
                    // The next three states, and Errored, are one-value flows. Each emits once and
                    // completes, and the StateFlow keeps that value until eligibility emits again.
                    EligibilityState.NotLoggedIn -> flowOf(CombinedMessagingState.LoggedOut)
                    // LoadingEligibility is also the StateFlow's initial value. An Undetermined
                    // arriving first therefore changes nothing for collectors, as a StateFlow
                    // ignores a value equal to its current one.
                    EligibilityState.Undetermined -> flowOf(CombinedMessagingState.LoadingEligibility)
                    EligibilityState.NotEligible -> flowOf(CombinedMessagingState.NotEligible)
                    is EligibilityState.Errored -> flowOf(CombinedMessagingState.Errored(state.error))
                    is EligibilityState.Eligible -> unreadCount(state.initialUnreadCount)
                        .map { count -> CombinedMessagingState.Eligible(state.channels, count) }
                    is EligibilityState.RequiresSuggestUpgrade -> unreadCount(state.initialUnreadCount)
                        .map { count -> CombinedMessagingState.RequiresSuggestUpgrade(state.channels, count) }
                    is EligibilityState.RequiresForceUpgrade -> unreadCount(state.initialUnreadCount)
                        .map { count -> CombinedMessagingState.RequiresForceUpgrade(count) }
                }
            }
            .distinctUntilChanged()
            .stateInDefault(externalScope, CombinedMessagingState.LoadingEligibility)

    /**
     * Returns once the eligibility repository's refresh returns. Callers read the outcome from
     * combinedMessagingState, not from this call.
     */
    override suspend fun refreshEligibility(messagingContext: MessagingContext) {
        eligibilityRepository.refreshEligibility(messagingContext)
    }

    // The fetched count first, then every in-app messaging gleam count the global channel sends.
    private fun unreadCount(initialUnreadCount: Int): Flow<Int> =
        realtimeRepository.getGlobalChannelEvents()
            .filterNotNull()
            .filter { event -> event.gleamType == GleamType.IN_APP_MESSAGING }
            .map { event -> event.gleamCount }
            .onStart { emit(initialUnreadCount) }
}
