package com.galvedex.android.virtualstaging.impl

import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.virtualstaging.VirtualStagingLauncher
import com.galvedex.android.virtualstaging.impl.ui.activity.VirtualStagingActivity
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import javax.inject.Inject

/**
 * Opens the virtual staging screen on the given photos.
 */
@ContributesBinding(AppScope::class)
class VirtualStagingLauncherImpl @Inject constructor() : VirtualStagingLauncher {
    override fun launchVirtualStagingActivity(context: Context, stageablePhotosInfo: StageablePhotosInfo) {
        VirtualStagingActivity.launch(context, stageablePhotosInfo)
    }
}
