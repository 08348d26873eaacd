/*
 * Turns questionnaire view events into a stream of offer-request results. Only OnRequestOffers
 * events pass the filter, and each one starts a use-case request built from the configuration
 * store's current values. A newer event cancels a request that is still running. Successful
 * results also send a WebHandoff event through the caller's callback, and collectors receive
 * Result.None before any event arrives.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.RequestOffersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class RequestOffersViewModelSource @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val requestOffersUseCase: RequestOffersUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
) {

    /**
     * Emits the result of requestOffers and sends a web handoff event on success.
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ): Flow<RequestOffersUseCase.Result> {
        // transformLatest cancels the previous inner flow when a new matching event arrives, so
        // only the newest request keeps emitting.
        return viewEvents
            .filter { it.isRequestOffersViewEvent() }
            .transformLatest { viewEvent ->
                val action = when (viewEvent) {
                    QuestionnaireViewEvent.OnRequestOffers -> requestOffers()
                    else -> flowOf(RequestOffersUseCase.Result.None)
                }
                emitAll(action)
            }
            .onEach { result ->
                if (result is RequestOffersUseCase.Result.Success)
                // Runs for each Success, and a missing tParam is sent as an empty string. Because
                // flowOn comes after this step, the callback and the store read run on the default
                // dispatcher.
                sendEvent(
                    QuestionnaireViewEvent.WebHandoff(
                        result.misoId,
                        result.productSuite,
                        result.productComponents,
                        result.buyboxType,
                        configurationStore.get().tParam ?: "",
                    )
                )
            }
            .onStart { emit(RequestOffersUseCase.Result.None) }
            .flowOn(dispatcherProvider.default)
    }

    /**
     * Reads the store on every call, so each request uses the configuration current when its event
     * arrives, not when source() was called.
     */
    private fun requestOffers(): Flow<RequestOffersUseCase.Result> {
        val state = configurationStore.get()
        return requestOffersUseCase.get(
            RequestOffersUseCase.RequestOffersAction(
                responseId = state.uuid,
                zpid = state.zpid,
                productSuite = state.productSuite,
                productComponents = state.productComponents,
                buyboxType = state.buyboxType,
            )
        )
    }
}

/**
 * Used by the filter in source() and matches only OnRequestOffers.
 */
private fun QuestionnaireViewEvent.isRequestOffersViewEvent(): Boolean {
    return this is QuestionnaireViewEvent.OnRequestOffers
}
