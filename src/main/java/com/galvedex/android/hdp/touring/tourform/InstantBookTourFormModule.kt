/*
 * Shows the instant-book tour module from a prepared InstantBookTourFormModuleState, passing its
 * uiState to ZgTourHdpInstantBookModule. Tapping to show availabilities sends OnRequestTour with
 * the state's stored entry state, placed at the HDP inline CTA and tagged as an inline
 * instant-book tour.
 */
package com.galvedex.android.hdp.touring.tourform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.touring.tourform.event.OnRequestTour
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.form.instantbook.homedetail.ZgTourHdpInstantBookModule

/**
 * As a data class, two modules compare equal whenever their instantBookState values are equal.
 */
data class InstantBookTourFormModule(
    private val instantBookState: InstantBookTourFormModuleState,
) : HdpModuleType {

    override val triggerObject = "tour_form_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onDimensionsChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The entry state is read from instantBookState when the click happens rather than being
        // built here.
        ZgTourHdpInstantBookModule(
            uiState = instantBookState.uiState,
            onClickShowAvailabilities = {
                eventHandler(
                    OnRequestTour(
                        tourFormEntryState = instantBookState.tourFormEntryState,
                        contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                        ingress = TourTelemetryIngress.INLINE_IB_TOUR,
                    ),
                )
            },
        )
    }
}
