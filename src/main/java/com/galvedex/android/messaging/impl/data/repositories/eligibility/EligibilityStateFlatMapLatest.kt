package com.galvedex.android.messaging.impl.data.repositories.eligibility

import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.messaging.impl.data.model.EligibilityState
import com.galvedex.android.messaging.impl.data.repositories.eligibility.config.EligibilityConfigProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Runs the eligibility flow for the latest login state and config: a logged-in user gets the
 * fetched eligibility, a logged-out user the logged-out flow. While the login state is still
 * unknown nothing is emitted.
 */
internal class EligibilityStateFlatMapLatest(
    private val repository: RealMessagingEligibilityRepository
) : suspend (FlowCollector<EligibilityState>, Pair<LoginState, EligibilityConfigProvider.Config>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<EligibilityState>,
        value: Pair<LoginState, EligibilityConfigProvider.Config>
    ) {
        val (loginState, config) = value
        when (loginState) {
            LoginState.LoggedIn -> collector.emitAll(repository.createLoggedInEligibilityFlow(config))
            LoginState.LoggedOut -> collector.emitAll(repository.createLoggedOutFlow())
            LoginState.Unknown -> Unit
        }
    }
}
