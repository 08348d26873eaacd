/*
 * The statuses of the four screening reports, and which section an error, a dispute or a freeze
 * among them concerns.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus

data class ScreeningSummaryStatuses(
    val creditReportStatus: CreditReportStatus,
    val backgroundReportStatus: BackgroundReportStatus,
    val evictionReportStatus: HousingReportStatus,
    val criminalReportStatus: CriminalReportStatus,
) {
    /** The section whose report failed; both credit and background failing is BackgroundCredit. */
    fun isError(): ScreeningSection? {
        val credit = creditReportStatus.isError()
        val background = backgroundReportStatus.isError()
        return when {
            credit && background -> ScreeningSection.BackgroundCredit
            credit -> ScreeningSection.Credit
            background -> ScreeningSection.Background
            evictionReportStatus == HousingReportStatus.ERROR -> ScreeningSection.Eviction
            criminalReportStatus == CriminalReportStatus.ERROR -> ScreeningSection.Criminal
            else -> null
        }
    }

    /** The section whose records are disputed; both eviction and criminal is Background. */
    fun isDispute(): ScreeningSection? = section(
        eviction = evictionReportStatus == HousingReportStatus.IN_DISPUTE,
        criminal = criminalReportStatus == CriminalReportStatus.IN_DISPUTE,
    )

    /** The section whose records are frozen; both eviction and criminal is Background. */
    fun isFrozen(): ScreeningSection? = section(
        eviction = evictionReportStatus == HousingReportStatus.SECURITY_FREEZE,
        criminal = criminalReportStatus == CriminalReportStatus.SECURITY_FREEZE,
    )

    private fun section(eviction: Boolean, criminal: Boolean): ScreeningSection? = when {
        eviction && criminal -> ScreeningSection.Background
        eviction -> ScreeningSection.Eviction
        criminal -> ScreeningSection.Criminal
        else -> null
    }
}

/** The parts of the screening reports an alert can name. */
enum class ScreeningSection {
    BackgroundCredit,
    Credit,
    Background,
    Eviction,
    Criminal,
}
