/*
 * Turns one room's photos into a RoomImageListState holding one RoomImageState per photo, in photo
 * order. Each state gets alt text from a string resource filled with the room name, the photo's
 * 1-based position and the photo count. It also flags whether the photo is the room's last one. A
 * VSX-eligible photo also carries a composable button provider that draws the virtual staging
 * button and passes its events through the event mapper to the caller's handler. The button
 * animates only on the photo chosen as the first eligible one across all rooms.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomVirtualStagingEventMapper
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageListState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageState
import com.galvedex.android.showcase.ui.ImageGalleryButtonProvider
import com.galvedex.android.virtualstaging.VirtualStagingButtonProvider
import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsDetails
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import javax.inject.Inject

public class GroupByRoomRoomImageListStateBuilder @Inject constructor(
  private val stringProvider: StringProvider,
  private val virtualStagingButtonProvider: VirtualStagingButtonProvider,
  private val virtualStagingEventMapper: GroupByRoomVirtualStagingEventMapper,
) {
  init {
    ReaperInternal.logMethodEntry(-6452443420960631012L)
  }

  /**
   * A null firstVsxEligiblePhotoInRooms turns off buttons for every photo, even eligible ones. A
   * room with no photos yields an empty list.
   */
  public fun build(
    roomInfo: RoomInfo,
    vsxDomain: VsxDomain?,
    firstVsxEligiblePhotoInRooms: ShowcaseMediaInfo?,
  ): RoomImageListState {
    val numberOfImages: Int = roomInfo.photos.size
    val imageStates: MutableList<RoomImageState> = mutableListOf<RoomImageState>()
    roomInfo.photos.forEachIndexed { photoIndex, media ->
      val numberOfImage: Int = photoIndex.inc()
      var vsxButtonProvider: ImageGalleryButtonProvider? = null
      if (firstVsxEligiblePhotoInRooms != null && media.isVsxEligible) {
        vsxButtonProvider = object : ImageGalleryButtonProvider {
          @Composable
          override fun GetComposable(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier) {
            // Runs at composition time and reads vsxDomain then. If vsxDomain is null, zpid is
            // null, analytics details fall back to a default instance and the stageable photo list
            // is empty.
            virtualStagingButtonProvider.BuildVirtualStagingButton(
              StageablePhotosInfo(
                zpid = vsxDomain?.zpid,
                selectedId = media.id,
                telemetryEntryPoint = "ShowcaseGBR",
                vsxAnalyticsDetails = vsxDomain?.vsxAnalyticsDetails ?: VsxAnalyticsDetails(),
                stageablePhotos = vsxDomain?.allStageablePhotos.orEmpty(),
              ),
              modifier,
              animate = firstVsxEligiblePhotoInRooms?.id == media.id,
            ) { vsxEvent ->
              eventHandler(
                virtualStagingEventMapper.mapToShowcaseEvent(event = vsxEvent),
              )
            }
          }
        }
      }
      // lastInRoom is true only at lastIndex, so in a 3-photo room only index 2 is marked.
      // buttonProvider stays null for photos that are not eligible.
      imageStates += RoomImageState(
        roomId = roomInfo.roomId,
        roomImage = media.toMediaImageState(
          stringProvider,
          altString = stringProvider.getString(
            R.string.showcase_hdp_room_photos_description,
            roomInfo.name,
            numberOfImage,
            numberOfImages,
          ),
        ),
        lastInRoom = photoIndex.equals(roomInfo.photos.lastIndex),
        buttonProvider = vsxButtonProvider,
      )
    }
    return RoomImageListState(roomImageStates = imageStates)
  }
}
