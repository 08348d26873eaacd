/*
 * Decides where a section's landing screen leads by combining the application's section progress
 * with an optional feature flag. Both lookups run at the same time inside one coroutineScope and
 * are awaited before any decision. A failed progress fetch gives Retry, and a section already
 * started gives ShowSummary. Otherwise the flag chooses between Skip and StartFlow.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@ContributesBinding(scope = AppScope::class)
class DefaultSectionLandingDestinationUseCase @Inject constructor(
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?,
) : SectionLandingDestinationUseCase {
    override suspend fun getDestination(
        listingAlias: String,
        applicationId: String,
        section: Section,
    ): SectionLandingDestination = coroutineScope {
        val sectionProgressResultDeferred = async { sectionStatusUseCase.getSectionProgress(listingAlias, applicationId) }
        // With no flag provider this is null, which the later check treats as disabled.
        val isGroup1Deferred = async { featureFlagProvider?.isGroup1UpdatesEnabled() }

        val statusResult = sectionProgressResultDeferred.await()
        val isGroup1 = isGroup1Deferred.await()

        // This runs after both awaits, so the flag lookup has finished even when its result is not
        // used.
        if (statusResult !is Result.Success) {
            return@coroutineScope SectionLandingDestination.Retry
        }
        val state = statusResult.data
        // Example: an Enabled state with PersonalInfo NOT_STARTED and isGroup1 true gives Skip. A
        // state that is not Enabled never shows the summary.
        if (state is SectionProgressState.Enabled &&
            state.getSectionStatus(section) != SectionProgressStatus.NOT_STARTED
        ) {
            SectionLandingDestination.ShowSummary
        } else if (isGroup1 == true) {
            SectionLandingDestination.Skip
        } else {
            SectionLandingDestination.StartFlow
        }
    }

    /**
     * The when covers every Section, so adding a Section requires a matching branch here.
     */
    private fun SectionProgressState.Enabled.getSectionStatus(section: Section): SectionProgressStatus =
        when (section) {
            Section.PersonalInfo -> this.personalInfoStatus
            Section.HouseholdInfo -> this.householdInfoStatus
            Section.ResidenceHistoryInfo -> this.residenceHistoryStatus
            Section.IncomeHistoryInfo -> this.incomeHistoryStatus
            Section.ScreeningReportsInfo -> this.screeningStatus
            Section.IdentityVerification -> this.identityVerificationStatus
        }
}
