/*
 * The room image list module factory with its own data class module over
 * the rooms' image states whose composable hands its events to the group-by-room event handler.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomEventHandler
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageListState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageState
import com.galvedex.android.showcase.ui.ImageGallery
import com.galvedex.android.showcase.ui.ImageGalleryState
import javax.inject.Inject

class RoomImageListModuleFactory @Inject constructor(
    private val groupByRoomEventHandler: GroupByRoomEventHandler,
) {
    fun create(state: RoomImageListState): HdpModuleType {
        // As a data class, its generated equals, hashCode and toString use only
        // roomImageStateList; the captured factory plays no part.
        data class RoomImageListModuleImpl(
            override val roomImageStateList: List<RoomImageState>,
        ) : RoomImageListModule, HdpModuleType {

            /**
             * The first image's roomId is used. An empty list falls back to the index, so empty
             * modules are keyed by position.
             */
            override fun getHdpUiModuleKey(index: Int) =
                "RoomImageListModule ${roomImageStateList.firstOrNull()?.roomId ?: index}"

            @Composable
            override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

            @Composable
            override fun GetComposable(
                expansionState: BottomSheetExpansionBehavior,
                eventHandler: (HdpUserEvent) -> Unit,
                modifier: Modifier,
                callback: (Int, Int) -> Unit,
                onModuleExpanded: (Int) -> Unit,
            ) {
                val eventScope = LocalShowcaseEventHandlerScope.current
                ImageGallery(
                    ImageGalleryState(
                        "DEFAULT_ROOM_IMAGE_LIST_MODULE_TEST_TAG",
                        "SINGLE_COLUMN_ROOM_IMAGE_LIST_MODULE_TEST_TAG",
                        roomImageStateList.map { it.convertToGalleryImageState() },
                    ),
                    eventScope.launch(
                        remember(this@RoomImageListModuleFactory) {
                            roomImageListLaunchAction(this@RoomImageListModuleFactory)
                        },
                    ),
                )
            }
        }

        // Only roomImageStates is taken from state; other fields of RoomImageListState are not
        // carried into the module or its equality.
        return RoomImageListModuleImpl(state.roomImageStates)
    }

}
