/*
 * Maps questionnaire view events to home-info lookup results. Load events start a use-case lookup,
 * a newer event cancels the running one, and the stream opens with None. Each result is passed
 * back through the caller's callback: a success becomes a loaded event with zip code and address,
 * and an error becomes analytic events plus an address-page init event.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoHomeInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class MisoHomeInfoViewModelSource @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val misoHomeInfoUseCase: MisoHomeInfoUseCase,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {

    /**
     * Because flowOn sits last, all upstream operators run on the default dispatcher. The None
     * from onStart is emitted below onEach, so it never reaches the result handler.
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ): Flow<MisoHomeInfoUseCase.Result> =
        viewEvents
            .filter(::isMisoHomeInfoViewEvent)
            .transformLatest { emitAll(handleViewEvent(it)) }
            .onEach {
                // sendEvent is called on the default dispatcher thread, not the collector's.
                handleHomeInfoResponse(it, sendEvent)
            }
            .onStart { emit(MisoHomeInfoUseCase.Result.None) }
            .flowOn(dispatcherProvider.default)

    private fun handleViewEvent(event: QuestionnaireViewEvent): Flow<MisoHomeInfoUseCase.Result> {
        // The filter in source lets only OnLoadMisoHomeInfo through, so the error branch throws
        // only if that filter changes.
        return when (event) {
            is QuestionnaireViewEvent.OnLoadMisoHomeInfo -> misoHomeInfoUseCase.get(event.zpid)
            else -> error("Unexpected event in ${MisoHomeInfoViewModelSource::class.simpleName}: $event")
        }
    }

    private fun handleHomeInfoResponse(
        result: MisoHomeInfoUseCase.Result,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ) {
        // Results other than Success and Error, such as None, send nothing.
        when (result) {
            is MisoHomeInfoUseCase.Result.Success ->
                sendEvent(
                    QuestionnaireViewEvent.OnMisoHomeInfoLoaded(
                        zipCode = result.zipCode,
                        address = result.address,
                    ),
                )
            is MisoHomeInfoUseCase.Result.Error -> {
                // The analytics fire before the init event is sent.
                emitDatadogInitialEvents()
                sendEvent(QuestionnaireViewEvent.OnAddressPageInit)
            }
            else -> {}
        }
    }

    /**
     * Makes three calls in a fixed order: high-value flow, then loaded, then created.
     */
    private fun emitDatadogInitialEvents() {
        // HVF
        analyticsMapper.handleAnalyticsHighValueFlow()

        // QUESTIONNAIRE_LOADED
        analyticsMapper.handleAnalyticsEvent(
            QuestionnaireAnalyticEvents.QuestionnaireLoaded,
        )

        // QUESTIONNAIRE_CREATED
        analyticsMapper.handleAnalyticsEvent(
            QuestionnaireAnalyticEvents.QuestionnaireCreated,
        )
    }
}
