package com.galvedex.android.submitflow.repo.models.error

/**
 * An error returned with a submit flow result instead of (or alongside) the next modules.
 */
sealed interface SubmitFlowResponseError
