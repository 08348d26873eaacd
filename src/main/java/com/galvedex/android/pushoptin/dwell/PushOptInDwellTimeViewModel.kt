/*
 * Runs a notification opt-in bottom sheet that appears after the user has dwelt on a screen. setUp
 * runs the timer check on the io dispatcher. When the checker allows counting and showing, it
 * waits 60 seconds (5 in debuggable builds), checks again and sets viewState to Waiting. UI
 * actions go from onEvent through an events channel to one collector started in init. handleEvent
 * turns each action into analytics and telemetry calls, viewState changes and one-shot events. A
 * UserReturned event sets Show only when the opt-in rule check returns true.
 */
package com.galvedex.android.pushoptin.dwell

import androidx.lifecycle.ViewModel
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.pushoptin.clickstream.PushOptInAnalytics
import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.experimentation.PushOptInFeatureFlagProvider
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetryReason
import com.galvedex.android.pushoptin.telemetry.checkOptInRuleAndSendTelemetryIfOptedOut
import com.galvedex.android.util.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import tangle.viewmodel.VMInject

class PushOptInDwellTimeViewModel @VMInject constructor(
    private val pushOptInDwellTimeChecker: PushOptInDwellTimeChecker,
    private val pushOptInTimeSinceLastPromptMediator: PushOptInTimeSinceLastPromptMediator,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val pushOptInAnalytics: PushOptInAnalytics,
    private val pushOptInTelemetry: PushOptInTelemetry,
    private val buildType: BuildInfo,
    private val logger: Logger,
    private val pushOptInFeatureFlagProvider: PushOptInFeatureFlagProvider,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>,
) : ViewModel() {

    /**
     * The injected delegate supplies this scope on every access, so the collector in init and the
     * launches in setUp and onEvent all run in the scope it returns.
     */
    private val viewModelScope by viewModelScopeDelegate

    private val _viewState = MutableStateFlow<PushOptInDwellTimeViewState>(
        PushOptInDwellTimeViewState.None
    )
    /**
     * Starts at None and moves only through None, Waiting and Show.
     */
    val viewState: StateFlow<PushOptInDwellTimeViewState>
        get() = _viewState.asStateFlow()
    /**
     * This is a rendezvous channel, so a send suspends until the collector takes the event. That
     * is why onEvent sends from its own coroutine.
     */
    private val _events = Channel<PushOptInDwellTimeEvents>()

    /**
     * The buffer lets handleEvent send without waiting for the UI to collect. receiveAsFlow hands
     * each event to only one collector.
     */
    private val _uiOneShotEvent = Channel<PushOptInDwellTimeOneShotEvents>(Channel.BUFFERED)
    internal val uiOneShotEvent: Flow<PushOptInDwellTimeOneShotEvents> =
        _uiOneShotEvent.receiveAsFlow()

    init {
        // consumeAsFlow may be collected only once, which is why there is a single collector here.
        // The size-1 DROP_OLDEST buffer keeps only the newest pending event while handleEvent is
        // busy. For example, if OnNotNow and then OnClose arrive during OnShow handling, OnNotNow
        // is dropped.
        _events.consumeAsFlow()
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .onStart<PushOptInDwellTimeEvents?> {
                // Initial null event, ignored by handleEvent
                emit(null)
            }
            .onEach(::handleEvent)
            .catch {
                // catch ends the flow, so once a handler throws, the error is reported and later
                // events are not handled.
                pushOptInTelemetry.trackError(
                    source = PushOptInSource.DWELL_TIME,
                    throwable = it
                )
            }
            .launchIn(viewModelScope)
    }

    fun setUp() {
        // Running on the io dispatcher keeps the dwell delay off the caller's thread.
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            try {
                validateDwellTime()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.error(e)
                pushOptInTelemetry.trackError(
                    source = PushOptInSource.DWELL_TIME,
                    throwable = e
                )
            }
        }
    }

    private suspend fun validateDwellTime() {
        if (!hasShowConditions()) {
            _viewState.update { PushOptInDwellTimeViewState.None }
            return
        }

        // Timer telemetry is sent only after both show conditions pass.
        pushOptInTelemetry.trackTimerStarted()
        // Shorter dwell time in debuggable builds
        val delayTime = if (buildType.isDebuggable()) {
            5_000L
        } else {
            60_000L
        }
        // delay is cancellable. If the scope is cancelled, trackTimerEnded is never sent and
        // viewState keeps its last value.
        delay(delayTime)

        pushOptInTelemetry.trackTimerEnded()
        // This second check passes shouldValidateTime = false, while the first check in
        // hasShowConditions uses the checker's default.
        if (!pushOptInDwellTimeChecker.canShowDwellTime(beforeCounting = false)) {
            _viewState.update { PushOptInDwellTimeViewState.None }
            return
        }

        // This sets Waiting rather than Show. The sheet reaches Show only through a UserReturned
        // event.
        _viewState.update { PushOptInDwellTimeViewState.Waiting }
    }

    private suspend fun hasShowConditions(): Boolean {
        // When counting cannot start, canShowDwellTime is never called.
        if (!pushOptInDwellTimeChecker.canStartCounting()) {
            return false
        }

        return pushOptInDwellTimeChecker.canShowDwellTime()
    }

    private suspend fun handleEvent(event: PushOptInDwellTimeEvents?) {
        when (event) {
            is PushOptInDwellTimeEvents.OnTurnOn -> {
                pushOptInAnalytics.trackEnableNotificationsEvent()
                pushOptInTelemetry.trackTurnedOnInteraction(PushOptInSource.DWELL_TIME)
                // This asks for permissions without sending Dismiss or changing viewState.
                _uiOneShotEvent.send(
                    PushOptInDwellTimeOneShotEvents.AskForNotificationPermissions
                )
            }

            is PushOptInDwellTimeEvents.OnNotNow -> {
                executeTaskAndDismissBottomSheet {
                    pushOptInAnalytics.trackRejectNotificationsEvent()
                    pushOptInTelemetry.trackNotNowInteraction(PushOptInSource.DWELL_TIME)
                }
            }

            is PushOptInDwellTimeEvents.OnDismissed -> {
                executeTaskAndDismissBottomSheet {
                    pushOptInAnalytics.trackCloseEvent()
                    pushOptInTelemetry.trackCloseInteraction(PushOptInSource.DWELL_TIME)
                }
            }

            is PushOptInDwellTimeEvents.OnClose -> {
                // Closing dismisses the sheet without any analytics or telemetry.
                executeTaskAndDismissBottomSheet()
            }

            is PushOptInDwellTimeEvents.UserReturned -> handleUserReturnedEvent()
            is PushOptInDwellTimeEvents.OnShow -> {
                pushOptInAnalytics.trackViewEvent(PushOptInSource.DWELL_TIME)
                pushOptInTelemetry.trackBottomSheetDisplayed(PushOptInSource.DWELL_TIME)
                // Only a shown sheet updates the time since the last prompt.
                pushOptInTimeSinceLastPromptMediator.updateTimeSinceLastPrompt()
            }

            // The null emitted by onStart lands here and does nothing.
            null -> Unit
        }
    }

    private suspend fun handleUserReturnedEvent() {
        pushOptInAnalytics.trackExposureEvent()
        // The check returns a function that is invoked at once. Its Boolean chooses Show when true
        // and None when false.
        pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
            source = PushOptInSource.DWELL_TIME,
            isOptedIn = pushOptInFeatureFlagProvider.isUsingDwellTime(),
            PushOptInTelemetryReason.FeatureFlagIsOff
        ).invoke().also { isOptedIn ->
            _viewState.update {
                if (isOptedIn) {
                    PushOptInDwellTimeViewState.Show
                } else {
                    PushOptInDwellTimeViewState.None
                }
            }
        }
    }

    private suspend fun executeTaskAndDismissBottomSheet(
        task: () -> Unit = {}
    ) {
        // The task runs first. If it throws, Dismiss and the None state are both skipped and the
        // error reaches the catch in init.
        task()
        _uiOneShotEvent.send(PushOptInDwellTimeOneShotEvents.Dismiss)
        _viewState.update { PushOptInDwellTimeViewState.None }
    }

    fun onEvent(event: PushOptInDwellTimeEvents) {
        // Each call launches its own sender, so the caller returns at once even while the
        // collector is busy.
        viewModelScope.launch {
            _events.send(event)
        }
    }
}
