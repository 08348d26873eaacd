/*
 * Shows the standard inline tour-request form on the home details screen and turns the user's
 * choice into a tour request event. All inputs come from one StandardTourFormModuleState. Its
 * contact form data supplies the available times and the New York and California flags passed to
 * HdpStandardTourModule. The same state's entry state and contact form data are then sent back
 * inside OnRequestTour when the form calls back with a communication type and a selected
 * date-time.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.forms.StandardTourFormModuleState
import com.galvedex.android.hdp.touring.tourform.event.OnRequestTour
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isNewYorkState
import com.callano.android.touring.form.models.ZgTourCommunicationType
import com.callano.android.touring.form.standard.homedetail.HdpStandardTourModule

internal data class StandardTourFormModule(
    private val state: StandardTourFormModuleState
) : HdpModuleType {

    /**
     * This fixed identifier is reported as the module's trigger object and never changes with
     * state.
     */
    override val triggerObject: String = "tour_form_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (eventData: HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleSized: ((moduleHeight: Int, moduleWidth: Int) -> Unit)?,
        onModuleExpanded: (expandAtIndex: Int) -> Unit
    ) {
        // A null property, eligibility or availability list yields an empty time list, and null
        // render data turns direct-connect V2 off. In the callback, only
        // ZgTourCommunicationType.VIDEO_CHAT marks the request as a buyer-initiated video chat,
        // and every other type sends false. The selected date-time string is forwarded unchanged.
        // The location is always HDP_INLINE_CTA and the telemetry ingress is always
        // INLINE_STANDARD_TOUR.
        HdpStandardTourModule(
            timesAvailable = state.contactFormData.propertyData?.eligibilityData?.availabilityList ?: emptyList(),
            isNyState =  state.contactFormData.isNewYorkState(),
            isCaState = state.contactFormData.isCaliforniaState(),
            tourType = state.tourType,
            leadId = state.leadId,
            analyticsPropertyData = state.analyticsPropertyData,
            placement = state.placement,
            isVisualRefreshEnabled = state.isVisualRefreshEnabled,
            isTouringDirectConnectV2Enabled = state.tourFormEntryState.tourContactFormRenderData?.isTouringDirectConnectV2Enabled ?: false,
        ) { tourCommunicationType: ZgTourCommunicationType, selectedDateTime: String ->
            eventHandler(
                OnRequestTour(
                    tourFormEntryState = state.tourFormEntryState,
                    data = ZgTourFormStandardTimeSelectionData(
                        isBuyerInitiatedVideoChatTourRequest = tourCommunicationType == ZgTourCommunicationType.VIDEO_CHAT,
                        localDateTimeWithTimeZoneId = selectedDateTime,
                        contactFormData = state.contactFormData
                    ),
                    interactionType = ContactFormLocation.HDP_INLINE_CTA,
                    tourTelemetryIngress = TourTelemetryIngress.INLINE_STANDARD_TOUR
                )
            )
        }
    }
}
