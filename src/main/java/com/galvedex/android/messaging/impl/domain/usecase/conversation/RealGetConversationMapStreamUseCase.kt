/*
 * Returns the repository's conversationMapStream unchanged as a use case, so the Unit input
 * carries no data and plays no part in the result.
 */
package com.galvedex.android.messaging.impl.domain.usecase.conversation

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import kotlinx.coroutines.flow.Flow

internal class RealGetConversationMapStreamUseCase(
    private val conversationRepository: ConversationRepository,
) : FlowUseCase<Unit, StreamState<ConversationMapModel>> {
    /**
     * No mapping or filtering happens here, so each StreamState the repository emits reaches
     * collectors as is.
     */
    override fun invoke(input: Unit): Flow<StreamState<ConversationMapModel>> =
        this.conversationRepository.conversationMapStream
}
