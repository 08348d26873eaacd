/*
 * Credit and background report entries of a screening status, each a status plus the expiration
 * in epoch milliseconds that the payment carries, and how each counts toward its section.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.SectionStatus
import java.util.Calendar

data class CreditReportInfo(
    val status: CreditReportStatus?,
    val expiration: Long?,
) {
    /** True when the status says so or the expiration is already past. */
    val isExpired: Boolean =
        status == CreditReportStatus.EXPIRED ||
            (expiration != null && expiration < Calendar.getInstance().timeInMillis)
}

data class BackgroundReportInfo(
    val status: BackgroundReportStatus?,
    val expiration: Long?,
) {
    /** True when the status says so or the expiration is already past. */
    val isExpired: Boolean =
        status == BackgroundReportStatus.EXPIRED ||
            (expiration != null && expiration < Calendar.getInstance().timeInMillis)
}

/** An available report completes its part, a requested one is in progress, anything else has not started. */
fun CreditReportInfo.getSectionStatus(): SectionStatus = when (status) {
    CreditReportStatus.AVAILABLE -> SectionStatus.Completed
    CreditReportStatus.REQUESTED -> SectionStatus.InProgress
    else -> SectionStatus.NotStarted
}

/** An available report completes its part, a requested one is in progress, anything else has not started. */
fun BackgroundReportInfo.getSectionStatus(): SectionStatus = when (status) {
    BackgroundReportStatus.AVAILABLE -> SectionStatus.Completed
    BackgroundReportStatus.REQUESTED -> SectionStatus.InProgress
    else -> SectionStatus.NotStarted
}
