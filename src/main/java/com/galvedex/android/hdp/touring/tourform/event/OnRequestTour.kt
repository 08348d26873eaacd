package com.galvedex.android.hdp.touring.tourform.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/** Interacted when an user submits Tour Request Form. */
data class OnRequestTour(
    val tourFormEntryState: TourFormEntryState? = null,
    val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    val contactFormLocation: ContactFormLocation? = null,
    val ingress: TourTelemetryIngress? = null
) : HdpUserEvent
