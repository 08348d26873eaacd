package com.galvedex.android.bottomsheet.monitoring

import com.galvedex.android.bottomsheet.core.BottomSheetConfig
import com.galvedex.android.bottomsheet.result.SheetResult
import com.galvedex.android.bottomsheet.core.BottomSheetState
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots
import java.util.UUID

/**
 * Handle sheet show event.
 *
 * Starts new session, captures sheet type and metadata.
 * Generates a new UUID for sessionId.
 *
 * @param config The sheet configuration
 * @param currentTimeMs Current timestamp from TimeProvider
 * @return Updated accumulator with new session started
 */
fun MonitoringAccumulator.onShow(
    config: BottomSheetConfig,
    currentTimeMs: Long
): MonitoringAccumulator {
    // Generate unique session ID
    val newSessionId = UUID.randomUUID()

    // Determine stableKey (use instanceId as fallback)
    val stableKey = config.stableKey ?: config.instanceId

    // Record open event
    val openEvent = MonitoringEvent.Open(
        sessionId = newSessionId,
        sheetType = detectSheetType(config),
        timestampMs = currentTimeMs,
        stableKey = stableKey,
        isDismissible = config.isDismissible,
        showDragHandle = config.showDragHandle,
        fullScreen = config.fullScreen
    )

    // A new session replaces any active one without emitting a Close for it. Events already in
    // pendingEmits are kept, and the Open event is appended after them.
    return copy(
        sessionId = newSessionId,
        sheetType = detectSheetType(config),
        startTimeMs = currentTimeMs,
        pendingEmits = pendingEmits + openEvent,
        stableKey = stableKey,
        isActive = true,
        dismissSource = null  // Reset for new session
    )
}

/**
 * Handle sheet hide event.
 *
 * Completes session without result (dismissed programmatically).
 *
 * @param currentTimeMs Current timestamp from TimeProvider
 * @return Updated accumulator with session completed (dismiss)
 */
fun MonitoringAccumulator.onHide(currentTimeMs: Long): MonitoringAccumulator {
    // Only close event with NONE resultCategory
    val duration = currentTimeMs - startTimeMs

    // Without an active session nothing is recorded and the accumulator comes back unchanged. The
    // duration computed above is then unused.
    val closeEvent = MonitoringEvent.Close(
        sessionId = sessionId?.takeIf { isActive } ?: return this,
        sheetType = sheetType,
        timestampMs = currentTimeMs,
        resultCategory = ResultType.NONE,
        durationMs = duration
    )

    // sessionId is kept, but with isActive false every later handler except onShow returns early.
    return copy(
        pendingEmits = pendingEmits + closeEvent,
        isActive = false
    )
}

/**
 * Handle sheet dismissed event.
 *
 * Detects how the sheet was dismissed (scrim tap, gesture, back, button).
 *
 * @param currentTimeMs Current timestamp from TimeProvider
 * @param previousState Previous state to determine what was dismissed
 * @return Updated accumulator with dismiss recorded
 */
fun MonitoringAccumulator.onDismissed(
    currentTimeMs: Long,
    previousState: BottomSheetState
): MonitoringAccumulator {
    val duration = currentTimeMs - startTimeMs

    // Determine dismiss type from context
    val dismissType = dismissSource ?: when (previousState) {
        is com.galvedex.android.bottomsheet.core.BottomSheetState.Visible<*> -> {
            // Infer from config if not captured directly
            if (previousState.config.isDismissible) {
                // No source was captured, so a dismissible visible sheet is counted as a scrim
                // tap. This is inferred, not observed.
                DismissType.SCRIM_TAP
            } else {
                DismissType.UNKNOWN
            }
        }
        else -> DismissType.UNKNOWN
    }

    // This requires an active session but leaves isActive true, so a Close from onHide or onResult
    // can still follow the Dismiss.
    val dismissEvent = MonitoringEvent.Dismiss(
        sessionId = sessionId?.takeIf { isActive } ?: return this,
        sheetType = sheetType,
        timestampMs = currentTimeMs,
        dismissType = dismissType,
        durationMs = duration
    )

    // Clearing dismissSource stops a captured source from being reused for a later dismiss.
    return copy(
        pendingEmits = pendingEmits + dismissEvent,
        dismissSource = null
    )
}

/**
 * Handle result event.
 *
 * Records sheet result (submit, apply, cancel) and emits Submit/Apply + Close events.
 * Close never includes the result payload.
 *
 * @param result The result from the sheet
 * @param currentTimeMs Current timestamp from TimeProvider
 * @return Updated accumulator with result event
 */
fun MonitoringAccumulator.onResult(
    result: SheetResult,
    currentTimeMs: Long
): MonitoringAccumulator {
    // Events are collected in order, so the type-specific event always comes before Close and both
    // carry the same timestamp.
    val events = mutableListOf<MonitoringEvent>()
    // Results outside an active session are dropped. isActive is not changed here.
    val sessionIdValue = sessionId?.takeIf { isActive } ?: return this

    // Map result to category
    val category = result.category

    // Emit type-specific event if applicable
    when (category) {
        ResultType.SUBMITTED -> {
            val submitEvent = MonitoringEvent.Submit(
                sessionId = sessionIdValue,
                sheetType = sheetType,
                timestampMs = currentTimeMs,
                fieldCount = extractFieldCount(result),
                fieldPresence = extractFieldPresence(result),
                validationFailures = emptyList() // success-only
            )
            events.add(submitEvent)
        }
        ResultType.APPLIED -> {
            val applyEvent = MonitoringEvent.Apply(
                sessionId = sessionIdValue,
                sheetType = sheetType,
                timestampMs = currentTimeMs,
                itemCount = extractItemCount(result),
                hasSelection = extractHasSelection(result)
            )
            events.add(applyEvent)
        }
        else -> {
            // For other result categories, record as interaction
            // before the Close event
            events.add(
                MonitoringEvent.Interaction(
                    sessionId = sessionIdValue,
                    sheetType = sheetType,
                    timestampMs = currentTimeMs,
                    kind = "result",
                    componentId = extractElementId(result),
                    action = category.name.lowercase()
                )
            )
        }
    }

    // Close event with resultCategory
    val duration = currentTimeMs - startTimeMs
    // Duration runs from onShow. For example, a start of 1000 ms and a current time of 4500 ms
    // give 3500 ms.
    val closeEvent = MonitoringEvent.Close(
        sessionId = sessionIdValue,
        sheetType = sheetType,
        timestampMs = currentTimeMs,
        resultCategory = category,
        durationMs = duration
    )
    events.add(closeEvent)

    return copy(
        pendingEmits = pendingEmits + events
    )
}

/**
 * Handle loading indicator display.
 *
 * @param message Loading message
 * @param currentTimeMs Current timestamp from TimeProvider
 * @return Updated accumulator with loading event
 */
fun MonitoringAccumulator.onShowLoading(
    message: String?,
    currentTimeMs: Long
): MonitoringAccumulator {
    // Loading shown outside an active session is not recorded.
    val sessionIdValue = sessionId?.takeIf { isActive } ?: return this

    val loadingEvent = MonitoringEvent.Loading(
        sessionId = sessionIdValue,
        sheetType = sheetType,
        timestampMs = currentTimeMs,
        message = message
    )

    return copy(
        pendingEmits = pendingEmits + loadingEvent
    )
}

/**
 * Handle error display.
 *
 * @param error The error that occurred
 * @param recoverable Whether the error is recoverable
 * @param currentTimeMs Current timestamp from TimeProvider
 * @return Updated accumulator with error event
 */
fun MonitoringAccumulator.onShowError(
    error: Throwable,
    recoverable: Boolean,
    currentTimeMs: Long
): MonitoringAccumulator {
    // Errors outside an active session are not recorded.
    val sessionIdValue = sessionId?.takeIf { isActive } ?: return this

    // simpleName is null for anonymous classes, which is why UnknownError is the fallback.
    val errorEvent = MonitoringEvent.Error(
        sessionId = sessionIdValue,
        sheetType = sheetType,
        timestampMs = currentTimeMs,
        errorType = error::class.simpleName ?: "UnknownError",
        recoverable = recoverable,
        errorCode = extractErrorCode(error)
    )

    return copy(
        pendingEmits = pendingEmits + errorEvent
    )
}

/**
 * Handle state transition from Hidden to Visible.
 *
 * Records Render event when the sheet becomes visible.
 *
 * @param previousState The previous state
 * @param currentState The current state after transition
 * @param currentTimeMs Current timestamp from TimeProvider
 * @return Updated accumulator with Render event if applicable
 */
fun MonitoringAccumulator.onStateTransition(
    previousState: BottomSheetState,
    currentState: BottomSheetState,
    currentTimeMs: Long
): MonitoringAccumulator {
    // Only a move from any non-Visible state into Visible emits Render. Visible to Visible emits
    // nothing.
    val sessionIdValue = sessionId?.takeIf { isActive } ?: return this

    // Detect Hidden -> Visible transition
    return if (previousState !is BottomSheetState.Visible<*> &&
               currentState is BottomSheetState.Visible<*>) {

        val componentCount = getComponentCount(currentState.config)

        // renderDurationMs is always 0, so it carries no timing.
        val renderEvent = MonitoringEvent.Render(
            sessionId = sessionIdValue,
            sheetType = sheetType,
            timestampMs = currentTimeMs,
            renderDurationMs = 0L, // Default to 0
            componentCount = componentCount
        )

        copy(
            pendingEmits = pendingEmits + renderEvent
        )
    } else {
        this
    }
}

/**
 * Calculate component count from config.
 */
private fun getComponentCount(config: BottomSheetConfig): Int {
    // Any config that is not BottomSheetSlots counts as a single component.
    return when (config) {
        is BottomSheetSlots -> {
            // For slot-based configs, count populated slots
            countSlotComponents(config)
        }
        else -> 1 // Default for non-slot configs
    }
}
