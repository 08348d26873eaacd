/*
 * Turns a loaded config and a stream of UI events into the view state the screen observes. Config
 * loading runs on the IO dispatcher; when it succeeds, an initial state is built from the photos
 * info and config, and each queued event is folded into it through the event handler. Events reach
 * the fold only through the buffered channel, fed by handleEvent, by the init block and by
 * follow-up flows of Processing results. Each new config emission restarts the fold, and a reload
 * request cancels the current load job and starts a new one.
 */
package com.galvedex.android.virtualstaging.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.virtualstaging.impl.event.ConfigStateEvent
import com.galvedex.android.virtualstaging.impl.event.EventHandlerResult
import com.galvedex.android.virtualstaging.impl.event.PhotoStateEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEventHandler
import com.galvedex.android.virtualstaging.impl.model.VirtualStagingConfigRepository
import com.galvedex.android.virtualstaging.impl.model.VsxAnalyticsSessionManager
import com.galvedex.android.virtualstaging.impl.model.VsxTelemetrySessionUpdater
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingConfigState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewState
import com.galvedex.android.virtualstaging.impl.statebuilder.VirtualStagingInitialStateBuilder
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class VirtualStagingViewModel(
    private val stageablePhotosInfo: StageablePhotosInfo,
    private val virtualStagingInitialStateBuilder: VirtualStagingInitialStateBuilder,
    vsxTelemetrySessionUpdater: VsxTelemetrySessionUpdater,
    vsxAnalyticsSessionManager: VsxAnalyticsSessionManager,
    private val configRepository: VirtualStagingConfigRepository,
    private val eventHandler: VirtualStagingEventHandler,
    private val virtualStagingViewStateMapper: VirtualStagingViewStateMapper,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Shows Loading until the first mapped state arrives, and is written only by the collector in
     * loadConfig.
     */
    private val _virtualStagingViewState: MutableStateFlow<VirtualStagingViewState> =
        MutableStateFlow(VirtualStagingViewState.Loading)
    val virtualStagingViewState: StateFlow<VirtualStagingViewState> = _virtualStagingViewState

    /**
     * Events sent before the config succeeds stay buffered here and are consumed once the fold
     * starts reading the channel.
     */
    internal val events = Channel<VirtualStagingEvent>(Channel.BUFFERED)

    /**
     * Kept so a reload can cancel the running load, including its event fold, before starting a
     * new one.
     */
    private var loadConfigJob: Job

    init {
        vsxTelemetrySessionUpdater.run {
            addSessionAttribute("entryPoint", stageablePhotosInfo.telemetryEntryPoint)
            addSessionAttribute("zpid", stageablePhotosInfo.zpid)
        }

        vsxAnalyticsSessionManager.setAnalyticsDetails(stageablePhotosInfo)

        loadConfigJob = loadConfig()

        // Queued now and handled as the first event once the config succeeds.
        events.trySend(PhotoStateEvent.OnFirstPhotoLaunched)
    }

    fun handleEvent(event: VirtualStagingEvent) {
        // Reload bypasses the channel, so the new load starts over from a freshly built initial
        // state.
        if (event is ConfigStateEvent.OnReloadConfig) {
            loadConfigJob.cancel()
            loadConfigJob = loadConfig()
            return
        }

        viewModelScope.launch {
            events.trySend(event)
        }
    }

    /**
     * transformLatest cancels the previous branch whenever the config emits again. The Loading and
     * Error branches emit a MutableStateFlow, which never completes, so each stays active until
     * the next config state. Downstream, distinctUntilChanged drops repeated equal states before
     * each one is mapped into the view state.
     */
    private fun loadConfig() = viewModelScope.launch(ioCoroutineDispatcher) {
        configRepository.loadConfig().transformLatest { configState ->
            when (configState) {
                is VirtualStagingConfigState.Loading -> emitAll(
                    MutableStateFlow(VirtualStagingViewModelState.Loading)
                )

                is VirtualStagingConfigState.Error -> emitAll(
                    MutableStateFlow(VirtualStagingViewModelState.Error)
                )

                is VirtualStagingConfigState.Success -> {
                    val initialState = virtualStagingInitialStateBuilder.build(
                        stageablePhotosInfo,
                        configState.vsxConfig
                    )

                    // scan emits initialState first and then one state per event. A NoOp result
                    // keeps the previous state.
                    val viewModelStateFlow = events
                        .receiveAsFlow()
                        .scan(initialState) { acc, event ->
                            when (val result = eventHandler.handle(acc, event)) {
                                is EventHandlerResult.Success -> result.viewModelState
                                is EventHandlerResult.Processing -> {
                                    // Follow-up events go back into the channel, so they are
                                    // folded after any events already queued, while the interim
                                    // state is emitted now.
                                    viewModelScope.launch {
                                        result.followUpEventFlow.collectLatest { followUpEvent ->
                                            events.trySend(followUpEvent)
                                        }
                                    }
                                    result.viewModelState
                                }

                                EventHandlerResult.NoOp -> acc
                            }
                        }

                    // For example, with two events queued, the state after the first is dropped
                    // because the second is still in the channel, and only the state after the
                    // second is shown. Because OnFirstPhotoLaunched is already queued,
                    // initialState itself is usually skipped.
                    emitAll(
                        viewModelStateFlow
                            .filter {
                                // only emit once the event channel is drained
                                // this avoids "one event behind" displays for events
                                events.isEmpty
                            }
                    )
                }
            }
        }
            // only emit if new state
            .distinctUntilChanged()
            .collectLatest { viewModelState ->
                _virtualStagingViewState.update { virtualStagingViewStateMapper.map(viewModelState) }
            }
    }

    companion object
}
