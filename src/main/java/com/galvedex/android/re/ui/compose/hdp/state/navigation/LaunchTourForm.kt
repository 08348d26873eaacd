/*
 * Carries the inputs for opening a tour form as one HdpNavigationState value that the navigation
 * consumer reads.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/**
 * Time selection data and referral URL default to null, so callers may pass only the entry state,
 * location and ingress.
 */
data class LaunchTourForm(
    val tourFormEntryState: TourFormEntryState,
    val contactFormLocation: ContactFormLocation,
    val ingress: TourTelemetryIngress,
    val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    val referralUrl: String? = null,
) : HdpNavigationState()
