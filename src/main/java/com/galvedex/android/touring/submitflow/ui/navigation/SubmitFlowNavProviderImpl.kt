/*
 * Makes the submit flow's nav graph available to the rest of the app through the
 * SubmitFlowNavProvider interface. Anvil binds this class to that interface in AppScope, and its
 * empty @Inject constructor lets Dagger create it with no dependencies.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.navigation.SubmitFlowNavProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.models.form.TourFormPlacement
import javax.inject.Inject

/**
 * The app's SubmitFlowNavProvider: the submit flow's nav graph, started from the caller's input
 * and modules at the caller's placement.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowNavProviderImpl @Inject constructor() : SubmitFlowNavProvider {
    @Composable
    override fun NavGraph(
        inputData: SubmitFlowInputData,
        modules: List<SubmitFlowModuleData>,
        placement: TourFormPlacement,
    ) {
        // Forwards the caller's input data, modules and placement unchanged as the graph's initial
        // values.
        SubmitFlowNavGraph(
            initialInputData = inputData,
            initialModules = modules,
            placement = placement,
        )
    }
}
