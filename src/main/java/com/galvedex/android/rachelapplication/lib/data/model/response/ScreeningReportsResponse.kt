package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * The user's screening reports: the credit report, the background report with its eviction and
 * criminal parts, and when they expire (epoch milliseconds). Statuses are the names the server
 * sends.
 */
@Keep
data class ScreeningReportsResponse(
    val creditReport: CreditReport?,
    val backgroundReport: BackgroundReport?,
    val expirationInstantMs: Long?,
) {
    @Keep
    data class CreditReport(
        val creditScore: String?,
        val reportStatus: String?,
    )

    @Keep
    data class BackgroundReport(
        val reportStatus: String?,
        val evictionReport: RecordReport?,
        val criminalReport: RecordReport?,
    )

    /** A part of the background report; only how many records it holds is shown. */
    @Keep
    data class RecordReport(
        val reportStatus: String?,
        val records: List<Any?>?,
    )
}
