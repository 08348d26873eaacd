/*
 * Renders a personalized payment module by pairing the state it was built with and a view model
 * from injectPersonalizedPaymentViewModel. The state is pushed into the view model, and the view
 * model's flows for down payment, credit range, save-button enablement and error message are
 * collected. These values, the original state and the view model's event handler then go to
 * PersonalizedPayment.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.PersonalizedPayment
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.injectPersonalizedPaymentViewModel
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class PersonalizedPaymentModule(private val state: PersonalizedPaymentState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onLayout: ((top: Int, bottom: Int) -> Unit)?,
        onModuleExpanded: (module: Int) -> Unit
    ) {
        // The host's eventHandler is handed over at injection, so the view model has the host
        // callback it was given.
        val viewModel = injectPersonalizedPaymentViewModel(eventHandler)
        // Push the latest module state into the view model whenever it changes
        LaunchedEffect(state) {
            // LaunchedEffect keyed on state reruns only when a non-equal state arrives, so plain
            // recompositions don't push the same state again.
            viewModel.updatePersonalizedPaymentState(state)
        }

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each value shows the flow's latest emission.
        val downPayment by viewModel.downPaymentState.collectAsStateWithLifecycle()
        val selectedCreditRange by viewModel.selectedCreditRange.collectAsStateWithLifecycle()
        val isSaveButtonEnabled by viewModel.isSaveButtonEnabled.collectAsStateWithLifecycle()
        val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()

        // The raw state is passed alongside the view-model values, and UI events are routed back
        // to the view model through a method reference.
        PersonalizedPayment(
            state = state,
            selectedRange = selectedCreditRange,
            downPaymentValue = downPayment,
            isSaveButtonEnabled = isSaveButtonEnabled,
            errorMessage = errorMessage,
            eventHandler = viewModel::onPersonalizedPaymentUIEvent,
            modifier = modifier
        )
    }
}
