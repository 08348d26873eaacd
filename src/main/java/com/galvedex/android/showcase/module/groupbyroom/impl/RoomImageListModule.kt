/*
 * Presents a list of room images as a single HDP module with a hairline margin. When it is
 * composed, each RoomImageState is converted to gallery image state in list order. That list, two
 * fixed tag strings and the event handler are then passed to ImageGallery.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageState
import com.galvedex.android.showcase.ui.ImageGallery
import com.galvedex.android.showcase.ui.ImageGalleryState

internal data class RoomImageListModule(val roomImageStateList: List<RoomImageState>) :
    HdpModuleType {

    override fun getHdpUiModuleKey(index: Int): String {
        // The first image's room id keys the module, and an empty list falls back to the position
        // index. For example, an empty list at index 3 gives the type name followed by 3.
        val firstRoomId = roomImageStateList.firstOrNull()?.roomId ?: index
        return "$moduleTypeName $firstRoomId"
    }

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
        // The gallery state and its converted image list are rebuilt each time this composable
        // runs, so they always reflect the current roomImageStateList.
        ImageGallery(
            ImageGalleryState(
                "DEFAULT_ROOM_IMAGE_LIST_MODULE_TEST_TAG",
                "SINGLE_COLUMN_ROOM_IMAGE_LIST_MODULE_TEST_TAG",
                roomImageStateList.map { it.convertToGalleryImageState() }
            ),
            eventHandler
        )
    }
}
