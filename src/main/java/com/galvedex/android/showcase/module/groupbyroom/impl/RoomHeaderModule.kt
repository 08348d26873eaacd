/*
 * Wraps one room's header state as an HDP module that supplies a key, a hairline margin and its
 * composable. The Boolean fixed at construction decides which of two header composables renders;
 * both get the same state, event handler and modifier.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.ui.NewRoomHeader
import com.galvedex.android.showcase.module.groupbyroom.impl.ui.RoomHeader

internal data class RoomHeaderModule(
    val state: RoomHeaderState,
    private val isPersistentMediaTabsEnabled: Boolean
) : HdpModuleType {

    /**
     * The key is built from the type name and the room id, with the index ignored, so it stays the
     * same when the module moves position but is unique only while each room id appears once.
     */
    override fun getHdpUiModuleKey(index: Int) = "$moduleTypeName ${state.roomId}"

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The flag cannot change after construction, so showing the other header variant needs a
        // new module instance.
        if (isPersistentMediaTabsEnabled) {
            NewRoomHeader(
                state = state,
                eventHandler = eventHandler,
                modifier = modifier
            )
        } else {
            RoomHeader(
                state = state,
                eventHandler = eventHandler,
                modifier = modifier
            )
        }

    }
}
