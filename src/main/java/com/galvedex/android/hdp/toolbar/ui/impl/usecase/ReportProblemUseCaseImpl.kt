/*
 * Handles the report-a-problem action. A feature flag chooses between opening an external help
 * center page in a custom tab and the older in-app report flow. Either path only hands a
 * navigation state to the shared event use case; nothing is launched here directly.
 */
package com.galvedex.android.hdp.toolbar.ui.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.eventhandler.HelpCenterBooleanFeatureFlag
import com.galvedex.android.hdp.eventhandler.ReportProblemUseCase
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import javax.inject.Inject

@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class ReportProblemUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) : ReportProblemUseCase {
    /**
     * The flag is read again on each invocation, so every tap picks its branch from the current
     * flag value.
     */
    override suspend fun invoke() {
        if (isHelpCenterMigrationEnabled()) {
            openNewHelpCenter()
        } else {
            openLegacyReportAProblem()
        }
    }

    private suspend fun isHelpCenterMigrationEnabled(): Boolean {
        // This must suspend because reading the flag through the manager is a suspending call.
        return featureFlagManager.getFeatureFlag(HelpCenterBooleanFeatureFlag.MIGRATION_V1)
    }

    private fun openNewHelpCenter() {
        hdpViewModelEventUseCase.addNavigationState(
            LaunchExternalUrl("https://www.help-center.example/", shouldOpenCustomTab = true)
        )
    }

    private fun openLegacyReportAProblem() {
        // The lambda builds the report target from the item's zpid and street address. Whether it
        // runs is decided inside addNavigationOnValidHomeMapItem, based on the home map item being
        // valid.
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchReportAProblem(homeMapItem.zpid, homeMapItem.streetAddress)
        }
    }

    companion object
}
