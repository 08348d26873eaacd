package com.galvedex.android.submitflow.repo

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult

/**
 * Repo for fetching and retrieving submit flow screen items
 */
interface SubmitFlowRepo {
    /**
     * Get the next set of modules to show in the UI
     *
     * @param inputData Input data from the client used to start the Submit Flow Activity
     * @param remainingModules Modules still remaining to be shown
     *
     * @return The result holding the next modules to show in the UI
     */
    suspend fun getSubmitFlowNextScreen(
        inputData: SubmitFlowInputData,
        remainingModules: List<SubmitFlowModuleData> = emptyList()
    ): SubmitFlowNextModulesResult
}
