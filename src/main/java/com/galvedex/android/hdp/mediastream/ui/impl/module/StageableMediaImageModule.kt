/*
 * Puts a photo that can be virtually staged into the media stream and turns its interactions into
 * user events. GetComposable builds three callbacks, for image taps, image loads and staging
 * launches. It passes them, together with the state and the button provider, to
 * StageableMediaImage, and each callback wraps its arguments into an event for the supplied
 * handler.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageLoaded
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.mediastream.ui.StageableMediaImageState
import com.galvedex.android.hdp.mediastream.ui.impl.compose.StageableMediaImage
import com.galvedex.android.hdp.virtualstaging.LaunchVirtualStagingAnalytics
import com.galvedex.android.hdp.virtualstaging.OnVirtualStagingLaunch
import com.galvedex.android.virtualstaging.VirtualStagingButtonProvider

public class StageableMediaImageModule(
    private val state: StageableMediaImageState,
    private val virtualStagingButtonProvider: VirtualStagingButtonProvider,
) : HdpMediaStreamModuleType {
    /**
     * The key joins the type name, the photo URL and the position, so the same photo at index 2
     * and at index 3 still gets different keys.
     */
    override fun getHdpUiModuleKey(index: Int): String {
        return "${getModuleTypeName()} ${state.mediaImageState.photoUrl} $index"
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        return Dp.Hairline
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onDimensionsChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit,
    ) {
        // The index is read from the state, not taken from the callback, so every click carries
        // this module's stored index with whatever URL the image reports.
        val imageClick: (String) -> Unit = { url ->
            eventHandler(OnMediaImageClick(mediaUrl = url, index = state.mediaImageState.index))
        }

        val imageLoaded: (String, Int) -> Unit = { url, width ->
            eventHandler(OnMediaImageLoaded(url, width))
        }

        // The launch event goes out before the analytics event. If vsxImageData or selectedId is
        // null, orEmpty supplies an empty uuid instead of failing.
        val stagingLaunch: () -> Unit = {
            eventHandler(OnVirtualStagingLaunch)
            eventHandler(
                LaunchVirtualStagingAnalytics(
                    uuid = state.vsxImageData?.stageablePhotosInfo?.selectedId.orEmpty(),
                ),
            )
        }

        // The margin is passed on unchanged, and the virtual staging button comes from the
        // injected provider.
        StageableMediaImage(
            modifier = modifier,
            state = state,
            onClick = imageClick,
            virtualStagingButtonProvider = virtualStagingButtonProvider,
            margin = margin,
            onImageLoaded = imageLoaded,
            onLaunchVirtualStaging = stagingLaunch,
        )
    }
}
