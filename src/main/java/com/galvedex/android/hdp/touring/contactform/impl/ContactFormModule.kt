/*
 * Renders the inline contact form as one module of the home details screen, driven entirely by the
 * given state. On composition it fetches the view model and pushes the direct connect flag and
 * analytics property data into its helpers. It then draws the form's navigation graph from the
 * state's start data and form data.
 */
package com.galvedex.android.hdp.touring.contactform.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.touring.contactform.ContactFormModuleState
import tangle.viewmodel.compose.tangleViewModel

data class ContactFormModule(
    private val state: ContactFormModuleState
) : HdpModuleType {
    override val triggerObject: String = "contact_form_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        getXvVisibilityData: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        val inlineContactFormViewModel = tangleViewModel<InlineContactFormViewModel>()

        // These setters are plain calls in the composable body, so they repeat on every
        // recomposition. When render data is absent, false is recorded.
        inlineContactFormViewModel.tourTelemetry.setContactAgentDirectConnectV2Enabled(
            state.contactFormStartData.tourContactFormRenderData?.isContactAgentDirectConnectV2Enabled
                ?: false
        )

        inlineContactFormViewModel.touringAnalytics.setPropertyData(state.analyticsPropertyData)

        // Placement is passed on its own and also inside contactFormStartData, both taken from the
        // same object.
        inlineContactFormViewModel.contactFormUi.NavGraph(
            placement = state.contactFormStartData.placement,
            contactFormStartData = state.contactFormStartData,
            data = state.contactFormData
        )
    }

    companion object
}
