/*
 * Decides whether the push permission prompt may be shown now. It reads the feature config and
 * three stored values: the attempts made so far, the time of the last prompt and the opens since
 * then. The first prompt passes whenever the attempt count is below maxAttempts. Each later prompt
 * needs its own retry entry, and both the time gate and the opens gate must pass.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag.PushPermissionPromptFeature
import com.galvedex.android.messaging.modules.pushpermissionprompt.storage.PushPermissionPromptLocalStorage
import com.galvedex.android.time.TimeProvider

import kotlin.time.Duration

import kotlinx.coroutines.flow.first

class ShouldShowPromptUseCase(
    private val storage: PushPermissionPromptLocalStorage,
    private val feature: PushPermissionPromptFeature,
    private val timeProvider: TimeProvider
) : ResultUseCase<Unit, Boolean> {
    override suspend fun invoke(input: Unit): Result<Boolean> = suspendRunCatching {
        val config = feature.getConfig()
        val attemptCount = storage.getAttemptCountFlow().first()
        val lastPromptTimestamp = storage.getLastPromptTimestampFlow().first()
        val zimOpensSinceLastPrompt = storage.getZimOpensSinceLastPromptFlow().first()

        shouldShowPrompt(config, attemptCount, lastPromptTimestamp, zimOpensSinceLastPrompt)
    }

    private fun shouldShowPrompt(
        config: PushPermissionPromptFeature.Config,
        attemptCount: Int,
        lastPromptTimestamp: Long,
        zimOpensSinceLastPrompt: Int
    ): Boolean {
        // maxAttempts is checked first as a hard cap, so with maxAttempts 0 even the first prompt
        // is refused.
        if (attemptCount >= config.maxAttempts) return false
        // No prompt has been shown yet, so neither the time gate nor the opens gate applies.
        if (attemptCount == 0) return true

        // Entry 0 governs the second prompt: after 1 attempt entry 0 is used, and after 2 attempts
        // entry 1. If the list is too short, no further prompt is shown, even below maxAttempts.
        val retryAttempt = config.retryAttempts.getOrNull(attemptCount - 1) ?: return false

        return checkDualGate(
            lastPromptTimestamp,
            zimOpensSinceLastPrompt,
            retryAttempt.daysThresholdDuration,
            retryAttempt.opensThreshold
        )
    }

    // Both the elapsed time and the number of opens since the last prompt must reach their thresholds.
    private fun checkDualGate(
        lastPromptTimestamp: Long,
        zimOpensSinceLastPrompt: Int,
        daysThresholdDuration: Duration,
        opensThreshold: Int
    ): Boolean {
        // A zero timestamp closes the gate instead of measuring elapsed time from the epoch.
        if (lastPromptTimestamp == 0L) return false

        val currentTime = timeProvider.currentTimeMillis()
        // Example: a 3-day threshold is 259,200,000 ms, so after a prompt at 1,000 the time gate
        // opens once the clock reads 259,201,000.
        val timeConditionMet = currentTime - lastPromptTimestamp >= daysThresholdDuration.inWholeMilliseconds
        val opensConditionMet = zimOpensSinceLastPrompt >= opensThreshold

        return timeConditionMet && opensConditionMet
    }
}
