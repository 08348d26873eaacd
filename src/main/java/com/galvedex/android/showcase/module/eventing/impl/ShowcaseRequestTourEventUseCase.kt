/*
 * Turns a request-tour event into a LaunchTourForm navigation state on the shared
 * HdpViewModelEventUseCase, always tagged with the HDP_MAIN_CTA location and the CTA_REQUEST_TOUR
 * ingress.
 */
package com.galvedex.android.showcase.module.eventing.impl

import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.navigation.LaunchTourForm
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.util.ZLog
import javax.inject.Inject

public class ShowcaseRequestTourEventUseCase @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) {
    public fun onRequestTour(tourFormEntryState: TourFormEntryState?) {
        // A null entry state is logged and dropped, and no navigation state is added.
        if (tourFormEntryState == null) {
            ZLog.error("Unable to handle onRequestTour; tourFormEntryState is null")
            return
        }

        // The location and ingress are fixed here, whatever screen element raised the event.
        hdpViewModelEventUseCase.addNavigationState(
            LaunchTourForm(
                tourFormEntryState,
                ContactFormLocation.HDP_MAIN_CTA,
                TourTelemetryIngress.CTA_REQUEST_TOUR,
            ),
        )
    }
}
