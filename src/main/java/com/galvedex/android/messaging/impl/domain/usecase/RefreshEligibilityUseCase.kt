/*
 * Asks the combined messaging state repository to refresh eligibility for a single messaging
 * context, as a use case that yields only a Unit Result.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.repositories.state.CombinedMessagingStateRepository
import com.galvedex.android.messaging.pub.model.MessagingContext

class RefreshEligibilityUseCase(
    private val repository: CombinedMessagingStateRepository,
) : ResultUseCase<RefreshEligibilityUseCase.Input, Unit> {
    data class Input(val messagingContext: MessagingContext)

    /**
     * Only the context is passed on, and the call runs inside suspendRunCatching so the outcome
     * reaches callers as a Result.
     */
    override suspend fun invoke(input: Input) =
        suspendRunCatching { repository.refreshEligibility(input.messagingContext) }
}
