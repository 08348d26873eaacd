/*
 * Adapts a StandardTourFormModuleState into the inputs of HdpStandardTourModule and turns the
 * user's pick into an OnRequestTour event. On each composition, availability and the New York and
 * California flags are derived from the state's contact form data, while the other inputs pass
 * straight through. When a tour type and date are picked, the callback reads the entry state at
 * that moment and sends the request through the supplied eventHandler.
 */
package com.galvedex.android.hdp.touring.tourform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.touring.tourform.event.OnRequestTour
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isNewYorkState
import com.callano.android.touring.form.models.ZgTourCommunicationType
import com.callano.android.touring.form.standard.homedetail.HdpStandardTourModule

data class StandardTourFormModule(
    private val state: StandardTourFormModuleState,
) : HdpModuleType {

    override val triggerObject: String = "tour_form_module"

    @Composable
    @Suppress("LongMethod", "MaxLineLength")
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (moduleIndex: Int) -> Unit,
    ) {
        val contactFormData = state.contactFormData

        // A null at any step of the property, eligibility or availability chain yields an empty
        // list, so the child module never receives null.
        val availabilityList =
            contactFormData.propertyData?.eligibilityData?.availabilityList ?: emptyList()
        val isNewYorkState = isNewYorkState(contactFormData)
        val isCaState = isCaliforniaState(contactFormData)

        // A missing tourContactFormRenderData turns direct connect V2 off rather than passing
        // null.
        HdpStandardTourModule(
            availabilityList = availabilityList,
            isNewYorkState = isNewYorkState,
            isCaState = isCaState,
            tourType = state.tourType,
            leadId = state.leadId,
            analyticsPropertyData = state.analyticsPropertyData,
            placement = state.placement,
            isVisualRefreshEnabled = state.isVisualRefreshEnabled,
            isTouringDirectConnectV2Enabled = state.tourFormEntryState.tourContactFormRenderData?.isTouringDirectConnectV2Enabled
                ?: false,
        ) { selectedTourType: ZgTourCommunicationType, selectedDate: String ->

            val tourFormEntryState = state.tourFormEntryState

            // Only VIDEO_CHAT sets the boolean in the time selection data, and every other
            // communication type maps to false. The fixed HDP_INLINE_CTA location and
            // INLINE_STANDARD_TOUR ingress mark the request as coming from this inline module.
            eventHandler.invoke(
                OnRequestTour(
                    tourFormEntryState = tourFormEntryState,
                    standardTimeSelectionData = ZgTourFormStandardTimeSelectionData(
                        selectedTourType == ZgTourCommunicationType.VIDEO_CHAT,
                        selectedDate,
                        state.contactFormData,
                    ),
                    contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                    ingress = TourTelemetryIngress.INLINE_STANDARD_TOUR,
                ),
            )
        }
    }
}
