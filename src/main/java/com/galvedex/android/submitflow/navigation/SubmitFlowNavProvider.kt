package com.galvedex.android.submitflow.navigation

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.models.form.TourFormPlacement

/**
 * Renders the submit flow as a navigation graph inside the caller's composition, starting from
 * the given input and the modules already loaded for it.
 */
interface SubmitFlowNavProvider {
    @Composable
    fun NavGraph(
        inputData: SubmitFlowInputData,
        modules: List<SubmitFlowModuleData>,
        placement: TourFormPlacement,
    )
}
