package com.galvedex.android.virtualstaging.impl.statebuilder

import com.galvedex.android.virtualstaging.impl.state.PhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import com.galvedex.android.virtualstaging.impl.state.VsxConfig
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo

class VirtualStagingInitialStateBuilder(private val pagerStateBuilder: PagerStateBuilder) {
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
            // A missing or blank vsaiRoomType marks the room empty; roomDisplayName is null when
            // no configured room type matches.
            photoState.id to PhotoState(
                isEmpty = stageablePhoto?.vsaiRoomType.isNullOrBlank(),
                roomDisplayName = vsxConfig.roomTypes.find { it.vsaiRoomType == stageablePhoto?.vsaiRoomType }?.displayName,
            )
        }
        // Assets and variants start empty; only pager and room state derive from the input.
        return VirtualStagingViewModelState.Success(
            vsxConfig = vsxConfig,
            pagerState = pagerState,
            roomState = photoStates,
            proAssets = emptyMap(),
            variantStates = emptyMap(),
        )
    }
}
