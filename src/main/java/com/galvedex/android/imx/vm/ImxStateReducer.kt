/*
 * Turns repository data into a stream of view states. Each new data value is built into a state.
 * When the data is a success and the state is a tab state, queued user actions are folded over it
 * through the action processor; otherwise the built state is emitted alone. Every emitted error
 * state is reported to telemetry. For each processed action, its analytics events are sent to a
 * buffered channel that callers read through pendingAnalyticEvents. Because transformLatest is
 * used, new data cancels the current fold and restarts it from the freshly built state.
 */
package com.galvedex.android.imx.vm

import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.repo.ImxRepository
import com.galvedex.android.imx.statebuilder.ImxAnalyticsDataBuilder
import com.galvedex.android.imx.statebuilder.ImxAnalyticsDataBuilderFactory
import com.galvedex.android.imx.statebuilder.ImxStateBuilder
import com.galvedex.android.imx.ui.action.ImxActionProcessor
import com.galvedex.android.imx.ui.action.ImxActionProcessorData
import com.galvedex.android.imx.ui.event.telemetry.OnGraphQlQueryFailed
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.telemetry.ImxTelemetryEventHandler
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
public class ImxStateReducer @Inject constructor(
    private val imxStateBuilder: ImxStateBuilder,
    private val imxRepository: ImxRepository,
    private val imxActionProcessor: ImxActionProcessor,
    private val imxTelemetryEventHandler: ImxTelemetryEventHandler,
    private val imxAnalyticsDataBuilderFactory: ImxAnalyticsDataBuilderFactory,
) {
    /**
     * Once the buffer is full, send suspends the scan, so action processing waits until a
     * collector drains pendingAnalyticEvents.
     */
    private val analyticEventsChannel = Channel<PendingAnalyticsEvents>(Channel.BUFFERED)
    val pendingAnalyticEvents: Flow<PendingAnalyticsEvents> =
        analyticEventsChannel.receiveAsFlow()

    data class PendingAnalyticsEvents(
        val analyticsDataBuilder: ImxAnalyticsDataBuilder,
        val analyticEvents: List<ImxAnalyticsEvent>
    )

    data class ImxViewState(val state: ImxState)

    fun getStateReducerFlow(actions: Channel<ImxActionProcessorData>): Flow<ImxViewState> {
        return imxRepository.getImxData()
            .transformLatest { imxData ->
                val imxState = ImxViewState(imxStateBuilder.build(imxData))
                return@transformLatest emitAll(
                    if (imxData is ImxData.Success && imxState.state is ImxState.TabState) {
                        actions
                            .receiveAsFlow()
                            .scan(imxState) { previousState, previousImxData ->
                                val previousTabState =
                                    (previousState.state as? ImxState.TabState) ?: return@scan imxState
                                // Actions are always applied against the latest data captured by
                                // this transformLatest run.
                                val newState = imxActionProcessor.process(
                                    previousImxData.action,
                                    previousTabState,
                                    imxData
                                )
                                analyticEventsChannel.send(
                                    PendingAnalyticsEvents(
                                        imxAnalyticsDataBuilderFactory.create(imxData, newState),
                                        previousImxData.analyticEvents
                                    )
                                )
                                ImxViewState(newState)
                            }
                            // Only emit once all queued actions have been processed
                            .filter { actions.isEmpty }
                    } else {
                        // Emits the single built state and never completes, so this branch stays
                        // active until new data arrives.
                        MutableStateFlow(imxState)
                    }.map {
                        if (it.state is ImxState.Error) {
                            imxTelemetryEventHandler.handle(OnGraphQlQueryFailed(it.state.throwable.message))
                        }
                        it
                    }
                )
            }
    }
}
