/*
 * Records that the push permission prompt has just been shown. It reads the stored attempt count
 * once, then stamps the current time, writes the count plus one and resets the opens counter to
 * zero. ShouldShowPromptUseCase then measures both of its gates from this moment. The outcome
 * comes back as a Result instead of a plain value.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.modules.pushpermissionprompt.storage.PushPermissionPromptLocalStorage
import com.galvedex.android.time.TimeProvider

import kotlinx.coroutines.flow.first

class RecordPromptShownUseCase(
    private val storage: PushPermissionPromptLocalStorage,
    private val timeProvider: TimeProvider
) : ResultUseCase<Unit, Unit> {
    override suspend fun invoke(input: Unit): Result<Unit> = suspendRunCatching {
        val now = timeProvider.currentTimeMillis()
        // The flow's first value is taken as a snapshot, so a stored count of 2 is written back as
        // 3.
        val attemptCount = storage.getAttemptCountFlow().first()
        storage.setLastPromptTimestamp(now)
        storage.setAttemptCount(attemptCount + 1)
        storage.setZimOpensSinceLastPrompt(0)
    }
}
