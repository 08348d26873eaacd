/*
 * Says whether section progress is off (NotEnabled) or, when Enabled, carries a
 * SectionProgressStatus for each of six application sections.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

sealed class SectionProgressState {
    data object NotEnabled : SectionProgressState()

    data class Enabled(
        val householdInfoStatus: SectionProgressStatus,
        val identityVerificationStatus: SectionProgressStatus,
        val incomeHistoryStatus: SectionProgressStatus,
        val personalInfoStatus: SectionProgressStatus,
        val residenceHistoryStatus: SectionProgressStatus,
        val screeningStatus: SectionProgressStatus
    ) : SectionProgressState()
}
