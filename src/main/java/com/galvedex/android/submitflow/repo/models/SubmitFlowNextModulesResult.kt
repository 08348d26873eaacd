package com.galvedex.android.submitflow.repo.models

import com.galvedex.android.submitflow.repo.models.error.SubmitFlowResponseError

/**
 * A data class representing the result of a query to retrieve the next modules for the submit flow.
 *
 * @property modules A list of [SubmitFlowModuleData] objects representing the next modules for the submit flow.
 * @property errors A list of [SubmitFlowResponseError] objects representing any errors that occurred during the query.
 * @property inputData The input data for the submit flow.
 */
data class SubmitFlowNextModulesResult(
    val modules: List<SubmitFlowModuleData>,
    val propertyData: SubmitFlowPropertyData? = null,
    val errors: List<SubmitFlowResponseError> = emptyList(),
    val inputData: SubmitFlowInputData? = null,
)
