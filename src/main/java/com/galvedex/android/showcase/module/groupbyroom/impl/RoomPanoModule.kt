/*
 * Wraps one room pano's state as an HDP module: it supplies a list key and a hairline margin, and
 * renders RoomPano with only the state, event handler and modifier it is given.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import com.galvedex.android.showcase.module.groupbyroom.impl.ui.RoomPano

internal data class RoomPanoModule(private val state: RoomPanoState) : HdpModuleType {

    /**
     * Read once from state at construction; as a body property it takes no part in the data class
     * equals and hashCode.
     */
    val roomPanoId = state.roomPano.id

    /**
     * The index is ignored, so two modules with the same room id and photo URL get the same key.
     */
    override fun getHdpUiModuleKey(index: Int): String = "$moduleTypeName ${state.roomId} ${state.roomPano.photoUrl}"

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        closeMediaCarousel: ((pageIndex: Int, index: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        RoomPano(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier
        )
    }
}
