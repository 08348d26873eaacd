package com.galvedex.android.messaging.impl.domain.usecase.realtime

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class RealGetGlobalChannelEventStreamUseCase @Inject constructor(
    private val realtimeRepository: RealtimeRepository
) : FlowUseCase<Unit, GlobalChannelEvent> {
    /**
     * Takes no input and passes the repository's global channel events on, without its empty values.
     */
    override fun invoke(input: Unit): Flow<GlobalChannelEvent> {
        return realtimeRepository.getGlobalChannelEvents().filterNotNull()
    }
}
