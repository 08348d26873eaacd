package com.galvedex.android.bottomsheet.monitoring

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.BottomSheetState
import com.galvedex.android.bottomsheet.reducer.BottomSheetReducer
import com.galvedex.android.time.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn

/**
 * Create a shared Flow of MonitoringAccumulator from a Flow of BottomSheetEvent.
 *
 * This is the main entry point for monitoring. It transforms events into
 * an accumulator that tracks session state and emits monitoring events.
 *
 * @param reducer The BottomSheetReducer for state transitions
 * @param sink The MonitoringSink to receive emitted events
 * @param scope CoroutineScope for sharing the flow
 * @param timeProvider Provider for current timestamps
 * @return Shared Flow of MonitoringAccumulator
 */
fun Flow<BottomSheetEvent>.createMonitoringPipeline(
    reducer: BottomSheetReducer,
    sink: MonitoringSink,
    scope: CoroutineScope,
    timeProvider: TimeProvider
): Flow<MonitoringAccumulator> {
    // Pairs the reducer's last state with the accumulator so both advance together in scan.
    class ReductionState(
        val lastState: BottomSheetState,
        val acc: MonitoringAccumulator
    )

    // Reduced state plus the events to send to the sink for this step
    class StepResult(
        val state: ReductionState,
        val emits: List<MonitoringEvent>
    )

    // scan emits its initial step first with empty emits, so the sink gets nothing while
    // collectors receive the fresh accumulator. Starting from Hidden makes the first Visible
    // produce a Render. Upstream runs only while subscribed and stops 5 s after the last
    // subscriber leaves. A restart begins again from Hidden with a new accumulator, and replay 0
    // gives late subscribers no past value.
    return this
        .scan(
            initial = StepResult(
                state = ReductionState(
                    lastState = BottomSheetState.Hidden,
                    acc = MonitoringAccumulator()
                ),
                emits = emptyList()
            )
        ) { step, event ->
            // Calculate next state via reducer
            val nextState = reducer.reduce(step.state.lastState, event)

            // Build input for accumulator processing
            val input = MonitoringInput(
                event = event,
                prevState = step.state.lastState,
                nextState = nextState
            )

            // Process event through accumulator
            val currentTime = timeProvider.currentTimeMillis()
            // Time is read once per event, so all events from one step share a timestamp. The
            // stored accumulator is cleared while its events travel in emits, so the cap of 100
            // bounds one step's output and collectors never see queued events.
            val nextAcc = step.state.acc
                .processInput(input, currentTime)
                .withQueueLimit(100)

            // Create new step result
            StepResult(
                state = ReductionState(
                    lastState = nextState,
                    acc = nextAcc.clearPendingEmits()
                ),
                emits = nextAcc.pendingEmits
            )
        }
        .onEach { step ->
            step.emits.forEach { event ->
                sink.emitSafely(event)
            }
        }
        .map { it.state.acc }
        .shareIn(scope, SharingStarted.WhileSubscribed(5_000), replay = 0)
}

/**
 * Helper function to emit an event safely, catching any exceptions.
 *
 * This ensures that sink failures don't crash the pipeline.
 *
 * @param event The monitoring event to emit
 */
fun MonitoringSink.emitSafely(event: MonitoringEvent) {
    // Catching Throwable drops only the failing event; later events in the same step are still
    // sent.
    try {
        this.emit(event)
    } catch (e: Throwable) {
        // Swallow exceptions to prevent sink failures from affecting sheet behavior
        // Exception is intentionally ignored
    }
}

/**
 * Extension function to create a monitoring pipeline directly from a ViewModel.
 *
 * Convenience wrapper that extracts the viewModelScope automatically.
 *
 * @param events Flow of BottomSheetEvent from ViewModel
 * @param reducer The BottomSheetReducer
 * @param sink The MonitoringSink
 * @param timeProvider Provider for current timestamps (must match ViewModel's TimeProvider)
 * @return Shared Flow of MonitoringAccumulator
 */
fun ViewModel.createMonitoringPipeline(
    events: Flow<BottomSheetEvent>,
    reducer: BottomSheetReducer,
    sink: MonitoringSink,
    timeProvider: TimeProvider
): Flow<MonitoringAccumulator> {
    // Sharing ends when viewModelScope is cancelled as the ViewModel is cleared.
    return events
        .createMonitoringPipeline(
            reducer = reducer,
            sink = sink,
            scope = this.viewModelScope,
            timeProvider = timeProvider
        )
}

/**
 * Keeps only the most recent [max] pending events.
 */
private fun MonitoringAccumulator.withQueueLimit(max: Int): MonitoringAccumulator {
    // takeLast keeps the newest events. For example, 105 pending with max 100 drops the oldest 5.
    if (pendingEmits.size > max) {
        return copy(pendingEmits = pendingEmits.takeLast(max))
    }
    return this
}
