package com.galvedex.android.messaging.impl.domain.usecase.realtime

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RealGetGlobalChannelEventStreamUseCase @Inject constructor(
    private val realtimeRepository: RealtimeRepository
) : FlowUseCase<Unit, GlobalChannelEvent> {
    /**
     * Takes no input and passes the repository's global channel event flow straight through,
     * unchanged.
     */
    override fun invoke(input: Unit): Flow<GlobalChannelEvent> {
        return realtimeRepository.getGlobalChannelEvents()
    }
}
