/*
 * Drives the home detail standard tour module as an MVI view model that starts in ReadyState. An
 * impression intent always refreshes session data in both telemetry and analytics, then reports
 * the impression only when the one-time event tracker allows it. A date-time submission reports
 * its events every time. While the view model lives, it also feeds the repo's standard tour
 * confirmation data into a collector that is given this view model.
 */
package com.callano.android.touring.form.standard.homedetail

import androidx.lifecycle.viewModelScope
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.form.di.InlineModuleRepo
import kotlinx.coroutines.launch

class HdpStandardTourModuleViewModel(
    private val analyticsTracker: HdpStandardTourModuleAnalyticsTracker,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val telemetry: HdpStandardTourModuleTelemetry,
    private val repo: InlineModuleRepo,
) : GtaCoreMviViewModel<HdpStandardTourModuleState, Any, HdpStandardTourModuleIntent>(
    HdpStandardTourModuleState.ReadyState
) {
    override fun submitIntent(intent: HdpStandardTourModuleIntent) {
        when (intent) {
            is HdpStandardTourModuleIntent.ImpressionIntent -> {
                telemetry.setSessionData(
                    intent.analyticsPropertyData,
                    intent.tourType,
                    intent.isTouringDirectConnectV2Enabled
                )
                analyticsTracker.setSessionData(
                    tourType = intent.tourType,
                    leadId = intent.leadId,
                    propertyData = intent.analyticsPropertyData
                )

                // Session data is updated on every impression, but the impression events are sent
                // only when the tracker says this intent should be handled.
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logImpression()
                    analyticsTracker.trackImpression()
                }
            }
            is HdpStandardTourModuleIntent.DateTimeSubmittedIntent -> {
                telemetry.logDateTimeSubmitted()
                analyticsTracker.trackDateTimeSubmittedEvent()
            }
        }
    }

    internal fun showConfirmation(confirmationData: HdpStandardTourModuleConfirmationData) {
        internalStateData.value = HdpStandardTourModuleState.ConfirmationState(confirmationData)
    }

    init {
        // The collection stops when viewModelScope is cancelled as the view model is cleared.
        viewModelScope.launch {
            repo.getStandardTourConfirmationData().collect(StandardTourConfirmationCollector(this@HdpStandardTourModuleViewModel))
        }
    }
}
