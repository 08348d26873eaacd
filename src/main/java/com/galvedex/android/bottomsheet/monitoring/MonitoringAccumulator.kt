package com.galvedex.android.bottomsheet.monitoring

import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.BottomSheetState
import java.util.UUID

/**
 * The monitoring state of the current sheet session and the events it has queued for the sink.
 */
data class MonitoringAccumulator(
    val sessionId: UUID? = null,
    val sheetType: String? = null,
    val startTimeMs: Long = 0L,
    val pendingEmits: List<MonitoringEvent> = emptyList(),
    val stableKey: String? = null,
    val isActive: Boolean = false,
    val dismissSource: DismissType? = null,
) {
    fun clearPendingEmits(): MonitoringAccumulator = copy(pendingEmits = emptyList())
}

/** One reducer step: the event and the states before and after it. */
data class MonitoringInput(
    val event: BottomSheetEvent,
    val prevState: BottomSheetState,
    val nextState: BottomSheetState,
)

/**
 * Applies one reducer step to the accumulator.
 *
 * A sheet that becomes visible (or a visible sheet replaced by another instance) starts a session;
 * the event is then recorded (dismiss, hide or result; a selection or form change is not); a newly shown loading or error state is
 * recorded; and the move into Visible records a Render.
 */
fun MonitoringAccumulator.processInput(
    input: MonitoringInput,
    currentTimeMs: Long,
): MonitoringAccumulator {
    val prev = input.prevState
    val next = input.nextState
    var acc = this
    if (next is BottomSheetState.Visible<*> &&
        (prev !is BottomSheetState.Visible<*> || prev.config.instanceId != next.config.instanceId)
    ) {
        acc = acc.onShow(next.config, currentTimeMs)
    }
    acc = when (val event = input.event) {
        BottomSheetEvent.Dismissed -> acc.onDismissed(currentTimeMs, prev)
        BottomSheetEvent.Hide -> acc.onHide(currentTimeMs)
        is BottomSheetEvent.Result -> acc.onResult(event.result, currentTimeMs)
        is BottomSheetEvent.SelectionChanged, is BottomSheetEvent.FormFieldChanged -> acc
    }
    if (next is BottomSheetState.Loading && prev !is BottomSheetState.Loading) {
        acc = acc.onShowLoading(next.message, currentTimeMs)
    }
    if (next is BottomSheetState.Error && prev !is BottomSheetState.Error) {
        acc = acc.onShowError(next.error, next.recoverable, currentTimeMs)
    }
    return acc.onStateTransition(prev, next, currentTimeMs)
}
