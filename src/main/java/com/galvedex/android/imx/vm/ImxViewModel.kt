/*
 * Runs the imx screen by turning user events, deep links and consumer-app config into actions and
 * state. Each event goes through the event processor, which yields three outputs: events for the
 * consumer app, analytics events and an optional action. Actions from all sources go into one
 * channel, and the state reducer turns that channel into the exposed state flow. The reducer also
 * emits batches of pending analytics, and each batch replaces the shared analytics data builder
 * that later event-driven analytics read.
 */
package com.galvedex.android.imx.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.imx.ImxDeepLinkState
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.analytics.ImxAnalyticsEventHandler
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.panorama.viewer.ui.UiExperiments
import com.galvedex.android.imx.statebuilder.ImxAnalyticsDataBuilder
import com.galvedex.android.imx.statebuilder.ImxAnalyticsDataBuilderFactory
import com.galvedex.android.imx.ui.action.ImxAction
import com.galvedex.android.imx.ui.action.ImxActionProcessorData
import com.galvedex.android.imx.ui.action.toProcessorData
import com.galvedex.android.imx.ui.event.DeepLinkToActionUseCase
import com.galvedex.android.imx.ui.event.ImxEvent
import com.galvedex.android.imx.ui.event.ImxEventProcessor
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.ConsumerAppConfig
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptions
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptionsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

@ContributesMultibinding(scope = ImxAnvilScope::class, boundType = ViewModel::class)
class ImxViewModel @Inject constructor(
    private val deepLinkToActionUseCase: DeepLinkToActionUseCase,
    private val imxEventProcessor: ImxEventProcessor,
    private val imxStateReducer: ImxStateReducer,
    private val imxAnalyticsEventHandler: ImxAnalyticsEventHandler,
    imxSession: ImxSession,
    imxAnalyticsDataBuilderFactory: ImxAnalyticsDataBuilderFactory,
    private val uiExperiments: UiExperimentsVm,
    val panoramaDebugOptionsPreferences: PanoramaDebugOptionsPreferences,
) : ViewModel() {

    /**
     * Single queue for actions from events, deep links and config changes, and the reducer reads
     * it in init. Because it is buffered, a send suspends only while the buffer is full.
     */
    private val actions = Channel<ImxActionProcessorData>(Channel.BUFFERED)
    private val _imxState = MutableStateFlow<ImxState>(ImxState.Loading)
    /**
     * Conflated, so if updateImxViewState is called several times before the collector reads, only
     * the newest config is kept.
     */
    private val _consumerAppConfig = Channel<ConsumerAppConfig>(Channel.CONFLATED)
    val imxState: StateFlow<ImxState> = _imxState.asStateFlow()
    val imxExperiments: StateFlow<UiExperiments> = uiExperiments.experiments
    /**
     * The experiments value is dropped; combining with it only makes the flow re-emit the current
     * debug options whenever experiments change. Nothing is emitted until both sources have
     * emitted once.
     */
    val panoramaDebugOptionsFlow: Flow<PanoramaDebugOptions> =
        combine(imxExperiments, panoramaDebugOptionsPreferences.changeFlow()) { _, debugOptions -> debugOptions }

    private val imxEventChannel = Channel<ImxEvent>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event goes to exactly one collector; events sent while nobody
     * collects wait in the buffer.
     */
    val imxEvents: Flow<ImxEvent> = imxEventChannel.receiveAsFlow()

    /** Builds the analytics data attached to every analytics event; replaced on each state update. */
    private var imxAnalyticsDataBuilder: ImxAnalyticsDataBuilder = imxAnalyticsDataBuilderFactory.create(
        ImxData.Loading,
        ImxState.Loading
    )

    /**
     * Each call runs in its own coroutine. Within a call, consumer events go out first, then
     * analytics built from the builder current at that moment, then the action, if any.
     */
    fun handleEvent(internalImxEvent: InternalImxEvent) {
        viewModelScope.launch {
            val result = imxEventProcessor.process(internalImxEvent, imxAnalyticsDataBuilder)

            result.consumerAppEvents.forEach {
                imxEventChannel.send(it)
            }

            handleAnalyticsEvents(result.analyticEvents)

            result.action?.let {
                actions.send(it)
            }
        }
    }

    fun updateImxViewState(consumerAppConfig: ConsumerAppConfig) {
        viewModelScope.launch {
            _consumerAppConfig.send(consumerAppConfig)
        }
    }

    /**
     * The builder is built once per batch, so every event in the list shares the same data.
     */
    private fun handleAnalyticsEvents(events: List<ImxAnalyticsEvent>) {
        imxAnalyticsDataBuilder.build()
            .let { data ->
                events.forEach {
                    imxAnalyticsEventHandler.handle(it, data)
                }
            }
    }

    init {
        viewModelScope.launch {
            // distinctUntilChanged compares whole configs, so a config that differs only outside
            // isHomeSaved still sends a SaveHome action. collectLatest drops a send still
            // suspended when a newer config arrives.
            _consumerAppConfig
                .consumeAsFlow()
                .distinctUntilChanged()
                .collectLatest { config ->
                    actions.send(ImxAction.SimpleAction.SaveHome(config.isHomeSaved).toProcessorData())
                }
        }

        // Fire-and-forget update request
        viewModelScope.launch {
            uiExperiments.update()
        }

        imxStateReducer.pendingAnalyticEvents.onEach {
            // After this swap, later handleEvent calls build analytics from the reducer's newest
            // data rather than the initial loading data.
            imxAnalyticsDataBuilder = it.analyticsDataBuilder

            // All pending events share the data built from the latest builder.
            val fields = it.analyticsDataBuilder.build()

            it.analyticEvents.forEach { event ->
                imxAnalyticsEventHandler.handle(event, fields)
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // This runs before the reducer subscribes, and the buffered channel holds the action
            // until it is read. If the deep link state is null or maps to no action, nothing is
            // sent.
            setDeepLink(imxSession.deepLinkState)
            // The first value shown is Loading, until the reducer's first emission replaces it.
            imxStateReducer
                .getStateReducerFlow(actions)
                .collectLatest { state ->
                    _imxState.value = state.state
                }
        }
    }

    private suspend fun setDeepLink(deepLinkState: ImxDeepLinkState?) {
        deepLinkToActionUseCase.mapToAction(deepLinkState)?.let {
            actions.send(it.toProcessorData())
        }
    }
}
