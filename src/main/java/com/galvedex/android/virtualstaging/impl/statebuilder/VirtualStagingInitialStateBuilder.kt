package com.galvedex.android.virtualstaging.impl.statebuilder

import com.galvedex.android.virtualstaging.impl.state.PhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import com.galvedex.android.virtualstaging.impl.state.VsxConfig
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import javax.inject.Inject

class VirtualStagingInitialStateBuilder @Inject internal constructor(private val pagerStateBuilder: PagerStateBuilder) {
    internal fun build(
        stageablePhotosInfo: StageablePhotosInfo,
        vsxConfig: VsxConfig,
    ): VirtualStagingViewModelState.Success {
        val pagerState = pagerStateBuilder.build(
            stageablePhotosInfo = stageablePhotosInfo,
            vsxConfig = vsxConfig,
        )
        // Keyed by photo id, so duplicate ids keep only the last entry, while find matches the
        // first photo with that id.
        val photoStates = pagerState.virtualStagingPhotoStates.associate { photoState ->
            val stageablePhoto = stageablePhotosInfo.stageablePhotos.find { it.id == photoState.id }
            // A missing or blank vsaiRoomType (an empty room) opens the room picker; the selected
            // room is null when no configured room type matches.
            photoState.id to PhotoState(
                showRoomPicker = stageablePhoto?.vsaiRoomType.isNullOrBlank(),
                selectedRoomDisplayName = vsxConfig.roomTypes.find { it.vsaiRoomType == stageablePhoto?.vsaiRoomType }?.displayName,
            )
        }
        // Variants and their feedback start empty; only pager and photo state derive from the input.
        return VirtualStagingViewModelState.Success(
            vsxConfig = vsxConfig,
            pagerState = pagerState,
            photoStateMap = photoStates,
            variantMap = emptyMap(),
            variantFeedbackMap = emptyMap(),
        )
    }
}
