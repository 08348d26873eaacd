/*
 * Draws the rental application's step indicator from per-section progress, but only when the
 * progress state is Enabled; any other state renders nothing. Six sections are paired with their
 * statuses and reduced to two lists of positionIndex values, completed and visited, both judged
 * against the current step. These lists go to LabeledProgressMeter together with the current
 * step's index.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.LabeledProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressStatus

@Composable
fun RentalApplicationProgressMeter(
    sectionProgressState: SectionProgressState,
    currentStep: RentalApplicationSection,
    modifier: Modifier = Modifier
) {
    if (sectionProgressState is SectionProgressState.Enabled) {
        // The order of this list does not affect the meter, since both derived lists carry each
        // section's positionIndex rather than its place here.
        val sectionStates = listOf(
            RentalApplicationSection.PERSONAL_INFO to sectionProgressState.personalInfoStatus,
            RentalApplicationSection.HOUSEHOLD_INFO to sectionProgressState.householdInfoStatus,
            RentalApplicationSection.RESIDENCY_INFO to sectionProgressState.residenceHistoryStatus,
            RentalApplicationSection.IDENTITY_VERIFICATION to sectionProgressState.identityVerificationStatus,
            RentalApplicationSection.INCOME_HISTORY to sectionProgressState.incomeHistoryStatus,
            RentalApplicationSection.SCREENING_INFO to sectionProgressState.screeningStatus,
        )

        // The current step is never reported as completed, even when its status is COMPLETED, so
        // the meter shows it as the active step. For example, if currentStep is INCOME_HISTORY and
        // it is marked COMPLETED, its index is left out of this list and, by the same exclusion
        // below, out of the visited list too.
        val completedSections = sectionStates
            .filter { (section, status) ->
                status == SectionProgressStatus.COMPLETED && section != currentStep
            }
            .map { (section, _) -> section.positionIndex }

        // Sections in progress, plus earlier sections that aren't completed yet
        val visitedSections = sectionStates
            .filter { (section, status) ->
                (status == SectionProgressStatus.IN_PROGRESS && section != currentStep) ||
                section.positionIndex < currentStep.positionIndex && !completedSections.contains(section.positionIndex)
            }
            .map { (section, _) -> section.positionIndex }

        // Labels are sorted by positionIndex so they line up with the indices passed below.
        // stepCount counts every RentalApplicationSection entry, not just the six labelled
        // here.
        LabeledProgressMeter(
            modifier = modifier,
            labels = listOf(
                RentalApplicationSection.PERSONAL_INFO,
                RentalApplicationSection.HOUSEHOLD_INFO,
                RentalApplicationSection.RESIDENCY_INFO,
                RentalApplicationSection.IDENTITY_VERIFICATION,
                RentalApplicationSection.INCOME_HISTORY,
                RentalApplicationSection.SCREENING_INFO,
            )
                .sortedBy { it.positionIndex }
                .map { stringResource(it.titleResId) },
            progress = currentStep.positionIndex,
            stepCount = RentalApplicationSection.entries.size,
            currentSteps = visitedSections,
            completedSteps = completedSections,
        )
    }
}
