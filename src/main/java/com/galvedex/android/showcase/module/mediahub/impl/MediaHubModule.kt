/*
 * Adapts a MediaHubState into an HdpModuleType that the page framework can show. Its GetComposable
 * renders the MediaHub composable with the stored state and forwards user events through
 * eventHandler.
 */
package com.galvedex.android.showcase.module.mediahub.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubState
import com.galvedex.android.showcase.module.mediahub.impl.ui.MediaHub

/**
 * Because this is a data class, two modules holding equal MediaHubState values are equal and share
 * a hash code.
 */
data class MediaHubModule(val mediaHubState: MediaHubState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onComposableSizeChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        MediaHub(
            mediaHubState,
            eventHandler
        )
    }
}
