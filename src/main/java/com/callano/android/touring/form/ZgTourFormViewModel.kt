/*
 * Backs the tour form activity's view model, starting in PreparedState. It logs a telemetry event
 * when created. When it is cleared, it reports a finish analytics event and a close telemetry
 * event, unless an intent has disabled them. The public fields should be set by callers before the
 * view model is cleared, because onCleared reads them for that final report.
 */
package com.callano.android.touring.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

class ZgTourFormViewModel(
    val defaultAnalyticsTracker: ZgTourFormAnalyticTracker,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
) : GtaCoreMviViewModel<ZgTourFormActivityState, GtaCoreMviAction, ZgTourFormActivityIntent>(ZgTourFormActivityState.PreparedState) {
    /**
     * Only DisableFinishTrackEventIntent sets this, and nothing resets it. Once true, onCleared
     * skips both the finish event and the close telemetry.
     */
    private var isFinishTrackEventDisabled = false
    var isContactAgentFlow = false
    var tourType: ZgTourType? = null
    var triggerObject: TourClickstreamTriggerObject = TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
    /**
     * Starts with an empty title and empty button and field arrays until a screen assigns real
     * data.
     */
    var displayedFormData: ZgTourDisplayedFormData = ZgTourDisplayedFormData("", arrayOf(), arrayOf())

    init {
        // Logged every time a new instance is built, whether by the factory or directly.
        tourTelemetry.logEvent("tourSDKInitialized")
    }

    override fun onCleared() {
        super.onCleared()
        if (!isFinishTrackEventDisabled) {
            defaultAnalyticsTracker.trackFinishEvent(triggerObject, displayedFormData, tourType, isContactAgentFlow)
            tourTelemetry.logEvent("tourFormClose")
        }
    }

    override fun submitIntent(intent: ZgTourFormActivityIntent) {
        when (intent) {
            ZgTourFormActivityIntent.DisableFinishTrackEventIntent -> isFinishTrackEventDisabled = true
        }
    }

    /**
     * Always builds with the default telemetry. The unchecked cast assumes the requested
     * modelClass is ZgTourFormViewModel.
     */
    class Factory(private val analyticsTracker: ZgTourFormAnalyticTracker) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormViewModel(analyticsTracker) as T
        }
    }
}
