/*
 * Builds the initial pager state: every stageable photo starts unstaged, the pager opens on the
 * selected photo, and the background render dwell time comes from the config.
 */
package com.galvedex.android.virtualstaging.impl.statebuilder

import com.galvedex.android.virtualstaging.impl.state.PagerState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState
import com.galvedex.android.virtualstaging.impl.state.VsxConfig
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import javax.inject.Inject

internal class PagerStateBuilder @Inject constructor() {
    fun build(
        stageablePhotosInfo: StageablePhotosInfo,
        vsxConfig: VsxConfig,
    ): PagerState {
        // indexOfFirst returns -1 when selectedId matches no photo, and coercing turns that into
        // 0, so the pager opens on the first photo.
        val selectedIndex = stageablePhotosInfo.stageablePhotos
            .indexOfFirst { it.id == stageablePhotosInfo.selectedId }
            .coerceAtLeast(0)
        return PagerState(
            selectedIndex = selectedIndex,
            virtualStagingPhotoStates =
            stageablePhotosInfo.stageablePhotos.map { photo ->
                VirtualStagingPhotoState.UnstagedPhotoState(id = photo.id, url = photo.url)
            },
            backgroundRenderDwellTimeMillis = vsxConfig.backgroundRenderDwellTimeMillis,
        )
    }
}
