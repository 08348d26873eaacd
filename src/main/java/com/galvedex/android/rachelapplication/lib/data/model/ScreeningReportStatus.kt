package com.galvedex.android.rachelapplication.lib.data.model

/** Whether the user's screening report is missing, still valid, about to expire, or expired. */
sealed class ScreeningReportStatus {
    object NoReport : ScreeningReportStatus()

    object Valid : ScreeningReportStatus()

    /** The report expires in [expirationTimeInMillis] from now. */
    data class Expiring(val expirationTimeInMillis: Long) : ScreeningReportStatus()

    object Expired : ScreeningReportStatus()
}
