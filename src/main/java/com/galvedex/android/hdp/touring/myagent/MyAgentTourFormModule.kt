/*
 * Wraps MyAgentTourFormUi as an HDP module and turns its callbacks into HdpUserEvents for the
 * host's event handler. When the eligibility check fails, it first clears the use case's cache and
 * then sends OnCancelMyAgentRelationship. Snackbar callbacks become info or error snackbar events.
 * Launching the tour form builds a TourFormEntryState from formData and the optional eligibility
 * data, then emits OnRequestTour tagged as an inline My Agent tour.
 */
package com.galvedex.android.hdp.touring.myagent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.events.OnShowInfoSnackbar
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.event.OnRequestTour
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.myagent.inlinecontactform.event.OnCancelMyAgentRelationship
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase

/**
 * The HDP module wrapper of the Inline My Agent Tour Form.
 */
class MyAgentTourFormModule(
    private val ui: MyAgentTourFormUi,
    private val inlineFormEligibilityUseCase: MyAgentInlineFormsUseCase,
    private val tourEligibilityData: ZgFormEligibilityData? = null,
    private val formData: ZgTourFormData,
) : HdpModuleType {
    /**
     * Uses the same trigger value, "tour_form_module", as InstantBookTourFormModule.
     */
    override val triggerObject = "tour_form_module"

    /**
     * Of the host's parameters, only eventHandler and modifier are passed on to the My Agent UI.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onDimensionsChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The tour entry state takes zpid and render data from formData. A null webViewUrl is
        // stored as an empty string, and the sale status is always FOR_SALE. The tour type comes
        // from running the eligibility's propertyTourTypeString through safeValueOf, with an empty
        // string used when the eligibility data is null. Its string form is what gets stored.
        ui.MyAgentInlineTourFormView(
            formData = formData,
            eligibility = tourEligibilityData,
            modifier = modifier,
            onEligibilityCheckFailed = {
                inlineFormEligibilityUseCase.invalidateCache()
                eventHandler(OnCancelMyAgentRelationship)
            },
            onShowSnackbar = { eventHandler(OnShowInfoSnackbar(it)) },
            onShowErrorSnackbar = { eventHandler(OnShowErrorSnackbar(it)) },
            launchTourForm = { webViewTitle: String, webViewUrl: String? ->
                val tourFormEntryState = TourFormEntryState(
                    formData.zpid,
                    formData.tourContactFormRenderData,
                    webViewUrl ?: "",
                    webViewTitle,
                    SaleStatus.FOR_SALE,
                    ZgFormPropertyTourType.safeValueOf(
                        tourEligibilityData?.propertyTourTypeString ?: "",
                    ).toString(),
                )
                val requestTourEvent = OnRequestTour(
                    tourFormEntryState = tourFormEntryState,
                    contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                    ingress = TourTelemetryIngress.INLINE_MY_AGENT_TOUR,
                )
                eventHandler(requestTourEvent)
            },
        )
    }
}
