package com.galvedex.android.hdp.touring.tourform.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/**
 * Navigation state that launches the tour form.
 *
 * @param ingress The source from which the tour form was launched.
 */
data class LaunchTourForm(
    val tourFormEntryState: TourFormEntryState,
    val contactFormLocation: ContactFormLocation,
    val ingress: TourTelemetryIngress,
    val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    val referralUrl: String? = null,
) : HdpNavigationState()
