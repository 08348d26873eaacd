package com.galvedex.android.tourmanagement.tmp.models

/**
 * The outcome of a cancel request; errorMessage holds the server's message when it failed.
 */
data class ZgTourTmpCancelResponseData(
    val isSuccess: Boolean,
    val errorMessage: String? = null,
)
