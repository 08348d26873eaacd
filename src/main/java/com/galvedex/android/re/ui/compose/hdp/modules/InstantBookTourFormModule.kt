/*
 * Wraps the instant book tour widget as a module. It reads UI state from the held
 * InstantBookTourFormModuleState and turns a schedule click into an OnRequestTour event sent
 * through the supplied eventHandler. Whatever handles that event runs the tour flow. Expansion,
 * visibility and size callbacks go unused, and the incoming modifier is not passed to the widget.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.forms.InstantBookTourFormModuleState
import com.galvedex.android.hdp.touring.tourform.event.OnRequestTour
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.form.instantbook.homedetail.ZgTourHdpInstantBookModule

/**
 * An [HdpModuleType] that renders the Instant Book tour module.
 */
data class InstantBookTourFormModule(
    private val instantBookState: InstantBookTourFormModuleState,
) : HdpModuleType {
    /**
     * A constant identifier, the same for every instance of this module regardless of its state.
     */
    override val triggerObject: String = "tour_form_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (height: Int) -> Unit,
    ) {
        // uiState is read at composition, while tourFormEntryState is read only when the schedule
        // lambda runs. The event carries HDP_INLINE_CTA and INLINE_IB_TOUR so handlers can tell
        // this entry from other tour entry points.
        ZgTourHdpInstantBookModule(
            uiState = instantBookState.uiState,
            onClickSchedule = {
                eventHandler(
                    OnRequestTour(
                        entryState = instantBookState.tourFormEntryState,
                        contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                        tourTelemetryIngress = TourTelemetryIngress.INLINE_IB_TOUR,
                    ),
                )
            },
        )
    }
}
