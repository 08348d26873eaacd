/*
 * Holds a failed lead submission's exception, an optional user-facing message and its error type.
 */
package com.galvedex.android.submitflow.repo.models.error

data class SubmitFlowLeadSubmitError(
    val exception: Exception,
    val userFriendlyMessage: String?,
    val type: SubmitFlowModuleErrorType,
) : SubmitFlowResponseError
