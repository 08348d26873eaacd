/*
 * Injectable factory that wraps a given state in a new RoomPanoModule on each call.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import javax.inject.Inject

class RoomPanoModuleFactory @Inject constructor() {
    internal fun create(state: RoomPanoState): RoomPanoModule =
        RoomPanoModule(state = state)
}
