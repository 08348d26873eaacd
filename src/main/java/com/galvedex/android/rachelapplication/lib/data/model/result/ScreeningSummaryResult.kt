/*
 * Summary of the screening reports: the credit score text, the report statuses, the eviction and
 * criminal record counts (null when that report is missing) and the report expiration time in epoch
 * milliseconds (0 when unknown); or Error when the reports could not be fetched.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

sealed class ScreeningSummaryResult {
    data class Success(
        val creditScore: String,
        val status: ScreeningSummaryStatuses,
        val evictionRecordCount: Int?,
        val criminalRecordCount: Int?,
        val reportExpirationTime: Long,
    ) : ScreeningSummaryResult()

    data object Error : ScreeningSummaryResult()
}
