package com.galvedex.android.virtualstaging

import android.content.Context
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo

/**
 * Opens the virtual staging screen on the given photos.
 */
interface VirtualStagingLauncher {
    fun launchVirtualStagingActivity(context: Context, stageablePhotosInfo: StageablePhotosInfo)
}
