package com.galvedex.android.virtualstaging

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.virtualstaging.event.VirtualStagingEntryPointEvent
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo

/**
 * Draws the button that opens virtual staging on a photo, reporting its clicks to [eventHandler].
 */
interface VirtualStagingButtonProvider {
    @Composable
    fun BuildVirtualStagingButton(
        stageablePhotosInfo: StageablePhotosInfo,
        modifier: Modifier,
        animate: Boolean,
        eventHandler: (VirtualStagingEntryPointEvent) -> Unit,
    )
}
