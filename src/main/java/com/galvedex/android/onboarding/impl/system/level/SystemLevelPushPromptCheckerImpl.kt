/*
 * Decides whether to show the system-level push prompt from four rules: the user is logged in, the
 * notification permission can still be requested, there is at least one saved search, and the
 * experiment flag is on. Each rule is wrapped by the telemetry helper with its failure reason, and
 * the result is true only when every wrapped rule returns true.
 */
package com.galvedex.android.onboarding.impl.system.level

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.onboarding.experimentation.SystemLevelPushPromptProvider
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptChecker
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptTelemetry
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptTelemetryReason
import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptAnalytics
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.firstOrNull

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class SystemLevelPushPromptCheckerImpl @Inject constructor(
    private val systemLevelPushPromptProvider: SystemLevelPushPromptProvider,
    private val loginManager: LoginManagerInterface,
    private val savedSearchRepository: SavedSearchRepository,
    private val notificationPermission: PermissionCheck,
    private val analytics: SystemLevelPromptAnalytics,
    private val telemetry: SystemLevelPushPromptTelemetry
): SystemLevelPushPromptChecker {

    override suspend fun shouldShowSystemLevelPushPrompt(): Boolean {
        return checkRulesWithTelemetry {
            // Only the first emission of the saved-search flow is read; an empty flow or a null
            // value counts as zero searches.
            val savedSearches = savedSearchRepository.getSavedSearches().firstOrNull()
            val savedSearchesCount = if (savedSearches != null) {
                // Example: 2 rental and 1 sale searches give 3, so the rule passes; with none, 0
                // is also attached to the failure telemetry.
                savedSearches.forRent.size + savedSearches.forSale.size
            } else {
                0
            }
            // All rule inputs, including the experiment call, are evaluated while this list is
            // built, before any rule is invoked; all then invokes the rules in this order and
            // stops at the first false.
            listOf(
                telemetry.checkRuleAndSendTelemetryIfFailed(
                    loginManager.isUserLoggedIn,
                    SystemLevelPushPromptTelemetryReason.UserIsNotLoggedIn
                ),
                telemetry.checkRuleAndSendTelemetryIfFailed(
                    notificationPermission.shouldRequestPermission,
                    SystemLevelPushPromptTelemetryReason.PermissionIsGranted
                ),
                telemetry.checkRuleAndSendTelemetryIfFailed(
                    savedSearchesCount > 0,
                    SystemLevelPushPromptTelemetryReason.NoSavedSearches,
                    mapOf("saved_search_count" to savedSearchesCount)
                ),
                telemetry.checkRuleAndSendTelemetryIfFailed(
                    checkSystemLevelPushPromptExperiment(),
                    SystemLevelPushPromptTelemetryReason.FeatureFlagDisabled
                )
            )
        }
    }

    private suspend fun checkSystemLevelPushPromptExperiment(): Boolean {
        // Exposure is tracked before the flag is read, each time the rule list is built.
        analytics.trackExposure()
        return systemLevelPushPromptProvider.isEnabled()
    }

    // Any failure other than cancellation while evaluating the rules is reported and counts as not
    // passing.
    private suspend fun checkRulesWithTelemetry(rulesProvider: suspend () -> List<() -> Boolean>): Boolean {
        return runCatching {
            rulesProvider().all { it() }
        }.onFailure {
            // Cancellation is rethrown so the calling coroutine still cancels instead of reporting
            // an error and returning false.
            if (it is CancellationException) throw it
            telemetry.trackError(it)
        }.getOrDefault(false)
    }
}
