/*
 * Wraps contact form state as a home details module that draws the contact form navigation graph.
 * On each composition it fetches the view model, copies the direct connect flag and the analytics
 * property data onto its telemetry and analytics objects, and only then draws the graph, so those
 * values are set before the graph composes.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleState
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.InlineContactFormViewModel
import com.galvedex.android.touring.contactform.impl.navigation.ContactFormNavGraph
import tangle.viewmodel.compose.tangleViewModel

data class ContactFormModule(
    private val state: ContactFormModuleState
) : HdpModuleType {
    override val triggerObject: String
        get() = "contact_form_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onLayoutChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        val viewModel = tangleViewModel<InlineContactFormViewModel>()
        // Missing render data counts as disabled, because only an explicit true passes the
        // equality check.
        viewModel.tourTelemetry.contactAgentDirectConnectV2Enabled = state.contactFormStartData.tourContactFormRenderData?.isContactAgentDirectConnectV2Enabled == true
        viewModel.touringAnalytics.propertyData = state.analyticsPropertyData

        ContactFormNavGraph(
            placement = state.contactFormStartData.placement,
            contactFormStartData = state.contactFormStartData,
            contactFormData = state.contactFormData,
        )
    }
}
