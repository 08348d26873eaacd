/*
 * Defines the CYOL flow's monitoring events as a sealed hierarchy grouped by kind (system errors,
 * navigation, data quality, performance), so handlers can match them exhaustively, plus the
 * AnalyticsCapable marker for events carrying a clickstream model and helpers that turn a login
 * flag into CyolUserStatus.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.monitoring.MonitoringEvent
import com.galvedex.android.invitation.impl.telemetry.cyol.CyolErrorType
import com.galvedex.android.invitation.impl.telemetry.cyol.CyolUserStatus
import com.galvedex.android.invitation.model.model.CommonFlowData

/**
 * Events of the CYOL invite flow, published on its monitoring bus for the telemetry and analytics
 * observers.
 */
sealed interface CyolMonitoringEvent : MonitoringEvent {

    /**
     * With a single constant, every acceptance failure reports UNKNOWN.
     */
    enum class InviteAcceptFailureCode {
        UNKNOWN,
    }

    /**
     * Failures; each one carries the throwable behind it.
     */
    sealed interface SystemErrorEvent : CyolMonitoringEvent {
        data class InviteAcceptanceFailed(
            val userStatus: CyolUserStatus,
            val failureCode: InviteAcceptFailureCode,
            val detailedErrorReason: String?,
            val throwable: Throwable,
        ) : SystemErrorEvent

        /**
         * Unlike InviteAcceptanceFailed, this carries no failure code.
         */
        data class InviteFlowActionError(
            val userStatus: CyolUserStatus,
            val detailedErrorReason: String?,
            val throwable: Throwable,
        ) : SystemErrorEvent
    }

    sealed interface NavigationEvent : CyolMonitoringEvent {
        /**
         * The invite's landing impression; its clickstream model goes to analytics.
         */
        data class InviteDisplayed(
            val entryPoint: String,
            val userStatus: CyolUserStatus,
            val displayedModel: ZgIlluminateAnalyticsModel,
        ) : NavigationEvent, AnalyticsCapable {
            /**
             * Mirrors displayedModel so observers reading AnalyticsCapable get the same model; it
             * is never null here, though the interface allows null.
             */
            override val analyticsModel: ZgIlluminateAnalyticsModel = displayedModel
        }

        /**
         * Payload-free data objects: a single instance each, with readable toString output.
         */
        data object ReconciliationScreenDisplayed : NavigationEvent

        data object SuccessScreenDisplayed : NavigationEvent

        /**
         * context is nullable; toNavigationEvent passes the entry point in it.
         */
        data class ErrorScreenDisplayed(
            val userStatus: CyolUserStatus,
            val errorType: CyolErrorType,
            val context: String?,
        ) : NavigationEvent

        data class DeclineModalShown(
            val userStatus: CyolUserStatus,
        ) : NavigationEvent
    }

    sealed interface DataQualityEvent : CyolMonitoringEvent {
        data class AgentCardDataMissing(
            val userStatus: CyolUserStatus,
            val reason: String,
        ) : DataQualityEvent
    }

    /**
     * Started and completed events pair by name: PerformanceEventHandler starts and stops one
     * transaction for each pair.
     */
    sealed interface PerformanceEvent : CyolMonitoringEvent {
        data object InviteLandingStarted : PerformanceEvent
        data object InviteEntryPointStarted : PerformanceEvent
        data object InviteLandingCompleted : PerformanceEvent
        data object InviteEntryPointCompleted : PerformanceEvent
    }
}

/**
 * An event that also carries a clickstream model for analytics.
 */
interface AnalyticsCapable {
    /**
     * Nullable so an implementing event may have no model to send.
     */
    val analyticsModel: ZgIlluminateAnalyticsModel?
}

/**
 * true maps to LOGGED_IN and false to LOGGED_OUT.
 */
fun Boolean.toCyolUserStatus(): CyolUserStatus =
    if (this) CyolUserStatus.LOGGED_IN else CyolUserStatus.LOGGED_OUT

/**
 * Reads userLoggedIn, so every event built from the same CommonFlowData reports the same status.
 */
fun CommonFlowData.toCyolUserStatus(): CyolUserStatus = userLoggedIn.toCyolUserStatus()
