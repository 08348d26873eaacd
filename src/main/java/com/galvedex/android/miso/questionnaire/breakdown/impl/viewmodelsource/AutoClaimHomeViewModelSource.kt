/*
 * Turns questionnaire view events into fire-and-forget home-claim requests. source passes each
 * event through shouldAttemptAutoClaim, and handleAutoClaimHomeEvent then launches the claim on
 * the injected scope and returns at once, so the flow itself only signals Unit. An event qualifies
 * only when the feature flag is on, the user is logged in, and isAutoClaimHomeEvent accepts it.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AutoClaimHomeUseCase
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AutoClaimHomeViewModelSource @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val featureManager: MisoQuestionnaireFeatureManager,
    private val loginManagerInterface: LoginManagerInterface,
    private val autoClaimHomeUseCase: AutoClaimHomeUseCase
) {
    /**
     * Consumes events and performs the claim home operation launched on [appCoroutineScope] to make sure
     * the claim operation isn't cancelled if the questionnaire navigates outside of the flow after
     * kicking off the claim request.
     *
     * Collects on [dispatcherProvider.default].
     *
     * @return A cold flow
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun source(viewEvents: Flow<QuestionnaireViewEvent>): Flow<Unit> {
        return viewEvents
            .filter { shouldAttemptAutoClaim(it) }
            .mapLatest {
                // Because handleAutoClaimHomeEvent returns right after launching, mapLatest has
                // nothing to cancel when a newer event arrives. Each qualifying event starts its
                // own claim, so two quick qualifying events give two claim requests.
                handleAutoClaimHomeEvent()
            }
            // kick start transition to start the flow
            .onStart { emit(Unit) }
            .flowOn(dispatcherProvider.default)
    }

    private fun handleAutoClaimHomeEvent() {
        appCoroutineScope.launch {
            // The id is read when the launched coroutine runs, not when the event arrived.
            val claimHome = AutoClaimHomeUseCase.ClaimHome(configurationStore.get().zpid)
            autoClaimHomeUseCase.autoClaim(claimHome)
        }
    }

    internal suspend fun shouldAttemptAutoClaim(viewEvent: QuestionnaireViewEvent): Boolean {
        val isFlagEnabled = featureManager.isAutoClaimHomeEnabled()
        // && short-circuits: with the flag off, login state and event type are not checked, but
        // the flag is still read for every event.
        return isFlagEnabled && loginManagerInterface.isUserLoggedIn && viewEvent.isAutoClaimHomeEvent()
    }
}
