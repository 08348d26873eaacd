package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageListState
import javax.inject.Inject

/**
 * Builds a room's image-list module. Its taps reach the group-by-room event handler through the
 * showcase event wrapper, as every showcase module's do.
 */
class RoomImageListModuleFactory @Inject constructor() {
    fun create(state: RoomImageListState): HdpModuleType =
        // Only roomImageStates is taken from state; other fields of RoomImageListState are not
        // carried into the module or its equality.
        RoomImageListModule(state.roomImageStates)
}
