/*
 * Turns user and system events into screen state, navigation and analytics for a questionnaire.
 * Each call to sendEvent pushes an event into one shared event stream. Ten sources read that
 * stream, and some can push follow-up events back through sendEvent; their latest results are
 * combined into a domain state, which viewStateReducer maps to the view state. The same event
 * stream is also mapped to navigation events and passed to the analytics reducer, and every
 * collector runs in viewModelScope.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.miso.questionnaire.breakdown.impl.analytics.QuestionnaireAnalyticsReducer
import com.galvedex.android.miso.questionnaire.breakdown.impl.navigation.QuestionnaireNavigationReducer
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AddressValidationViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AnswersViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AutoClaimHomeViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.EligibilityViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.LoginViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.MisoHomeInfoViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.PageViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.RequestOffersViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.UpsertAnswersViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewStateReducer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoHomeInfoUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

/**
 * The two reducers are internal rather than private, so code in the same module can reach them,
 * while the remaining dependencies are only used when the flows are built in init.
 */
class QuestionnaireViewModel(
    internal val viewStateReducer: QuestionnaireViewStateReducer,
    private val eligibilitySource: EligibilityViewModelSource,
    private val answersSource: AnswersViewModelSource,
    private val loginSource: LoginViewModelSource,
    private val infoSource: QuestionnaireConfigurationViewModelSource,
    private val pageSource: PageViewModelSource,
    private val upsertAnswersSource: UpsertAnswersViewModelSource,
    private val requestOffersSource: RequestOffersViewModelSource,
    private val addressValidationSource: AddressValidationViewModelSource,
    private val misoHomeInfoViewModelSource: MisoHomeInfoViewModelSource,
    private val autoClaimViewModelSource: AutoClaimHomeViewModelSource,
    internal val navigationReducer: QuestionnaireNavigationReducer,
    private val analyticsReducer: QuestionnaireAnalyticsReducer,
    private val featureManager: MisoQuestionnaireFeatureManager,
) : ViewModel() {

    /**
     * With replay 1 and an extra buffer of 1, emit never suspends. A late subscriber first gets
     * the latest event. When a slow collector leaves both slots full, the oldest buffered event is
     * dropped rather than blocking the sender.
     */
    private val _viewEvents = MutableSharedFlow<QuestionnaireViewEvent>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Shared with replay 1, so the init collector and the viewState mapping both read one upstream
     * combine instead of running the sources twice.
     */
    private val _domainState: Flow<QuestionnaireDomainState>

    /**
     * Starts eagerly with a default QuestionnaireViewState(). It keeps that value until every
     * combined source has produced at least one value.
     */
    val viewState: StateFlow<QuestionnaireViewState>

    val navigationState: StateFlow<QuestionnaireNavigationEvent>

    /**
     * Property initializers and init blocks run in declaration order, so _viewEvents is already
     * set when the flows below capture it.
     */
    init {
        // The cache clear runs in its own coroutine, and none of the flow setup below waits for it
        // to finish.
        viewModelScope.launch {
            featureManager.clearCache()
        }
        _viewEvents.launchIn(viewModelScope)
        // Must be assigned before viewState is built, because that step reads _domainState.
        _domainState = buildDomainState()
        // Subscribing here starts the lazily shared combine at once, so the sources run even
        // before the UI collects viewState.
        _domainState.launchIn(viewModelScope)
        // This subscription starts the analytics pipeline. Because of replay 1, an event emitted
        // before the subscription is still reported once.
        buildAndEmitClickstreamEvents().launchIn(viewModelScope)
        viewState = _domainState
            .map(viewStateReducer::reduce)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = QuestionnaireViewState(),
            )
        // Collection starts only on first use, and the latest replayed event is then reduced. As a
        // StateFlow it skips a value equal to the current one, so two identical navigation events
        // in a row reach collectors once.
        navigationState = buildNavigationEvents().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = QuestionnaireNavigationEvent.None,
        )
    }

    private fun buildDomainState(): Flow<QuestionnaireDomainState> {
        // The vararg combine hands the lambda an Array<Any> in argument order. The casts below
        // rely on each index matching that order, so adding or reordering a source means updating
        // the indices.
        return combine<Any, QuestionnaireDomainState>(
            answersSource.source(_viewEvents, ::sendEvent),
            pageSource.source(_viewEvents, ::sendEvent),
            eligibilitySource.source(_viewEvents, ::sendEvent),
            infoSource.source(_viewEvents, ::sendEvent),
            upsertAnswersSource.source(_viewEvents, ::sendEvent),
            addressValidationSource.source(_viewEvents, ::sendEvent),
            misoHomeInfoViewModelSource.source(_viewEvents, ::sendEvent),
            requestOffersSource.source(_viewEvents, ::sendEvent),
            autoClaimViewModelSource.source(_viewEvents),
            loginSource.source(::sendEvent),
        ) {
            // Only the first seven sources feed the domain state; the rest are combined for their side effects.
            QuestionnaireDomainState(
                eligibilityUseCaseResult = it[2] as EligibilityUseCase.Result,
                navigationUseCaseResult = it[1] as PageNavigationUseCase.Result,
                upsertUseCaseResult = it[4] as UpsertAnswersUseCase.Result,
                answersResult = it[0] as AnswersUseCase.Result,
                addressValidationUseCaseResult = it[5] as AddressValidationUseCase.Result,
                misoHomeInfoResult = it[6] as MisoHomeInfoUseCase.Result,
                questionnaireConfiguration = it[3] as QuestionnaireConfiguration,
            )
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 1,
        )
    }

    /**
     * Each event is mapped through navigationReducer. The result starts at None and begins
     * collecting lazily, on its first subscriber.
     */
    private fun buildNavigationEvents(): Flow<QuestionnaireNavigationEvent> {
        return _viewEvents
            .map(navigationReducer::reduce)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = QuestionnaireNavigationEvent.None,
            )
    }

    /**
     * analyticsReducer runs once per event as a side effect, and the events pass through
     * unchanged.
     */
    private fun buildAndEmitClickstreamEvents(): SharedFlow<QuestionnaireViewEvent> {
        return _viewEvents
            .onEach { analyticsReducer.reduce(it) }
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                replay = 1,
            )
    }

    /**
     * Emission happens in a new coroutine, so non-suspending callers, including the sources'
     * callbacks, can send events. Because the buffer drops the oldest value instead of suspending,
     * each launched emit completes without waiting on collectors.
     */
    fun sendEvent(event: QuestionnaireViewEvent) {
        viewModelScope.launch {
            _viewEvents.emit(event)
        }
    }
}
