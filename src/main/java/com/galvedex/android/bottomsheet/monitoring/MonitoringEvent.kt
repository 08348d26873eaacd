package com.galvedex.android.bottomsheet.monitoring

import java.util.UUID

/**
 * One monitoring record of a sheet session, sent to a [MonitoringSink]. Every event names its
 * session, the sheet's type and when it happened.
 */
sealed interface MonitoringEvent {
    val sessionId: UUID
    val sheetType: String?
    val timestampMs: Long

    /** A sheet was shown and a session started. */
    data class Open(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val stableKey: String,
        val isDismissible: Boolean,
        val showDragHandle: Boolean,
        val fullScreen: Boolean,
    ) : MonitoringEvent

    /** The session ended, with the category of its result ([ResultType.NONE] when hidden without one). */
    data class Close(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val resultCategory: ResultType,
        val durationMs: Long,
    ) : MonitoringEvent

    /** The user dismissed the sheet. */
    data class Dismiss(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val dismissType: DismissType,
        val durationMs: Long,
    ) : MonitoringEvent

    /** A form was submitted. */
    data class Submit(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val fieldCount: Int,
        val fieldPresence: Map<String, Boolean>,
        val validationFailures: List<String>,
    ) : MonitoringEvent

    /** A selection was applied. */
    data class Apply(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val itemCount: Int,
        val hasSelection: Boolean,
    ) : MonitoringEvent

    /** Any other interaction, named by [kind] and [action]. */
    data class Interaction(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val kind: String,
        val componentId: String?,
        val action: String,
    ) : MonitoringEvent

    /** The sheet showed its loading state. */
    data class Loading(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val message: String?,
    ) : MonitoringEvent

    /** The sheet showed its error state. */
    data class Error(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val errorType: String,
        val recoverable: Boolean,
        val errorCode: String?,
    ) : MonitoringEvent

    /** The sheet became visible with [componentCount] populated parts. */
    data class Render(
        override val sessionId: UUID,
        override val sheetType: String?,
        override val timestampMs: Long,
        val renderDurationMs: Long,
        val componentCount: Int,
    ) : MonitoringEvent
}
