/*
 * Counts one more open since the last prompt by reading the stored counter once and writing it
 * back plus one, so a stored 4 becomes 5. RecordPromptShownUseCase resets this counter to zero,
 * and ShouldShowPromptUseCase compares it against the opens threshold.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.modules.pushpermissionprompt.storage.PushPermissionPromptLocalStorage

import kotlinx.coroutines.flow.first

class RecordZimOpenedUseCase(
    private val storage: PushPermissionPromptLocalStorage
) : ResultUseCase<Unit, Unit> {
    override suspend fun invoke(input: Unit): Result<Unit> = suspendRunCatching {
        val current = storage.getZimOpensSinceLastPromptFlow().first()
        storage.setZimOpensSinceLastPrompt(current + 1)
    }
}
