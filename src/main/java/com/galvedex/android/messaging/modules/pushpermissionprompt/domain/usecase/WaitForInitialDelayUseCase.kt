/*
 * Suspends the caller for the initial delay held in the push permission prompt feature config, and
 * wraps the outcome in a Result.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.modules.pushpermissionprompt.featureflag.PushPermissionPromptFeature
import kotlinx.coroutines.delay

class WaitForInitialDelayUseCase(
    private val feature: PushPermissionPromptFeature,
) : ResultUseCase<Unit, Unit> {

    override suspend operator fun invoke(input: Unit): Result<Unit> = suspendRunCatching {
        val config = feature.getConfig()
        // A zero or negative delay returns at once.
        delay(config.initialDelay)
    }
}
