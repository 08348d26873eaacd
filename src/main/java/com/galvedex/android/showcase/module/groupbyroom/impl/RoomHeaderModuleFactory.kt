/*
 * Builds RoomHeaderModule instances, asking the injected treatment use case on every create call
 * whether persistent media tabs are enabled and fixing that answer into the new module. create
 * suspends, so it must be called from a coroutine.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import javax.inject.Inject

class RoomHeaderModuleFactory @Inject constructor(
    private val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase
) {
    internal suspend fun create(
        state: RoomHeaderState
    ): RoomHeaderModule {
        return RoomHeaderModule(
            state = state,
            isPersistentMediaTabsEnabled = persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsEnabled()
        )
    }
}
