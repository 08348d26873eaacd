package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The user's total unread message count: the unread counts of the conversations in the
 * repository's conversation map, added up, each time the map changes. States without data give
 * nothing.
 */
class RealObserveTotalUnreadCountUseCase(
    private val conversationRepository: ConversationRepository,
) : FlowUseCase<RealObserveTotalUnreadCountUseCase.Input, Int> {
    data object Input

    override fun invoke(input: Input): Flow<Int> =
        conversationRepository.conversationMapStream
            .mapNotNull { it.data }
            .map { conversationMap -> conversationMap.conversations.values.sumOf { it.unreadCount } }
            .distinctUntilChanged()
}
