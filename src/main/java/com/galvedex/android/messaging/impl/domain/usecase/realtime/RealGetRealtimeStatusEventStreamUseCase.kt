/*
 * Exposes the repository's realtime status stream as a use case that takes no input.
 */
package com.galvedex.android.messaging.impl.domain.usecase.realtime

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RealGetRealtimeStatusEventStreamUseCase @Inject constructor(
    private val realtimeRepository: RealtimeRepository
) : FlowUseCase<Unit, RealtimeStatus> {
    override fun invoke(input: Unit): Flow<RealtimeStatus> {
        // Returns the repository stream unchanged, with no operators added.
        return realtimeRepository.getRealtimeStatusStream()
    }
}
