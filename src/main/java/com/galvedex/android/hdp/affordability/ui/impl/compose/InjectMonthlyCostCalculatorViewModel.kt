/*
 * Creates the monthly cost calculator view model inside a composable, using an injector tied to
 * the activity behind the composition's context. A local ViewModelProvider.Factory wraps the
 * injector's calculator factory. The view model store calls it only when no instance is stored
 * yet, and later calls return the stored view model.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorInjector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.extensions.getActivity

/**
 * Injects a ViewModel into Monthly Cost calculator screen.
 *
 * @param maxLegendRows The maximum number of rows to show in the legend.
 * @param eventHandler The event handler to dispatch events to
 * @return the [MonthlyCostCalculatorViewModel]
 */
@Composable
fun injectMonthlyCostCalculatorViewModel(
    maxLegendRows: Int? = null,
    eventHandler: (HdpUserEvent) -> Unit
): MonthlyCostCalculatorViewModel? {

    // Returns null when the context does not lead to an activity, so callers must handle a missing
    // view model.
    val activity = LocalContext.current.getActivity() ?: return null

    val viewModelFactory = object : ViewModelProvider.Factory {
        // The cast is unchecked because create is generic. Here it is only asked for
        // MonthlyCostCalculatorViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // maxLegendRows and eventHandler are captured by the call that first creates the view
            // model. Values passed on later calls do not reach an instance that already exists.
            return Injector.injector(
                activity,
                MonthlyCostCalculatorInjector::class.java
            ).getMonthlyCostCalculatorFactory()
                .create(maxLegendRows, eventHandler) as T
        }
    }

    return viewModel<MonthlyCostCalculatorViewModel>(factory = viewModelFactory)
}
