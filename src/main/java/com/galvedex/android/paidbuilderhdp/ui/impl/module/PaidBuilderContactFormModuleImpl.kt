/*
 * Adapts a PaidBuilderContactFormState to the HDP module interface by building a contact form view
 * model and drawing PaidBuilderContactFormScreen with it. Composition stops early and draws
 * nothing unless both a host activity and form data are present. The view model is obtained from
 * the activity, the state and the host's event handler.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.impl.contactform.PaidBuilderContactFormScreen
import com.galvedex.android.paidbuilderhdp.ui.impl.contactform.injectPaidBuilderContactFormViewModel
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState

/**
 * Module wrapper for Paid Builder Contact module
 */
class PaidBuilderContactFormModuleImpl(private val paidBuilderState: PaidBuilderContactFormState) : HdpModuleType {
    override val triggerObject: String = "hubmodule_paidbuilder_contactform"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // LocalActivity yields null when the composition has no hosting activity, and the view
        // model injection needs one, so the module draws nothing then.
        val activity = LocalActivity.current ?: return
        // A null paidBuilderContactFormData leaves the module empty for this composition; the
        // check runs again each time the composable recomposes.
        if (paidBuilderState.paidBuilderContactFormData == null) {
            return
        }
        // The modifier, the expansion state and the index and expansion callbacks are not passed
        // on to the screen.
        PaidBuilderContactFormScreen(
            viewModel = injectPaidBuilderContactFormViewModel(
                activity,
                paidBuilderState,
                null,
                eventHandler
            )
        )
    }
}
