package com.galvedex.android.tourmanagement.tmp.models

/**
 * The outcome of a reschedule request. A failure carries the server's message and, when the page
 * handles it apart, its error type.
 */
data class ZgTourTmpRescheduleResponseData(
    val isSuccess: Boolean,
    val errorType: ZgTourTmpRescheduleErrorType? = null,
    val errorMessage: String? = null,
)
