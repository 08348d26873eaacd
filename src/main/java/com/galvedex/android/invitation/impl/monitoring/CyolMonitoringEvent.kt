package com.galvedex.android.invitation.impl.monitoring

import com.galvedex.android.illuminate.monitoring.MonitoringEvent
import com.galvedex.android.invitation.impl.telemetry.cyol.CyolUserStatus
import com.galvedex.android.invitation.model.model.CommonFlowData

/**
 * Events of the CYOL invite flow, published on its monitoring bus for the telemetry and analytics
 * observers.
 */
sealed interface CyolMonitoringEvent : MonitoringEvent {

    enum class InviteAcceptFailureCode {
        UNKNOWN,
    }

    sealed interface SystemErrorEvent : CyolMonitoringEvent {
        data class InviteAcceptanceFailed(
            val userStatus: CyolUserStatus,
            val failureCode: InviteAcceptFailureCode,
            val detailedErrorReason: String?,
            val throwable: Throwable,
        ) : SystemErrorEvent

        data class InviteFlowActionError(
            val userStatus: CyolUserStatus,
            val detailedErrorReason: String?,
            val throwable: Throwable,
        ) : SystemErrorEvent
    }

    sealed interface PerformanceEvent : CyolMonitoringEvent {
        data object InviteLandingStarted : PerformanceEvent
        data object InviteEntryPointStarted : PerformanceEvent
    }
}

fun Boolean.toCyolUserStatus(): CyolUserStatus =
    if (this) CyolUserStatus.LOGGED_IN else CyolUserStatus.LOGGED_OUT

fun CommonFlowData.toCyolUserStatus(): CyolUserStatus = userLoggedIn.toCyolUserStatus()
