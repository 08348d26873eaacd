package com.galvedex.android.submitflow.repo.models.error

/**
 * The next modules could not be fetched because the network is unavailable.
 */
data object SubmitFlowNetworkConnectivityError : SubmitFlowResponseError
