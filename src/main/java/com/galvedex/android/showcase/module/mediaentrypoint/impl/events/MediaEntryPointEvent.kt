/*
 * Carries the three kinds of media entry tile events into the showcase event pipeline; being
 * sealed, handlers can match every subtype without an else branch.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryBackground
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo

sealed interface MediaEntryPointEvent : ShowcaseEvent {

    /**
     * A null mediaId makes the handler open the default floor plan or pano view for the tile type.
     */
    data class OnImxMediaEntryClick(
        val type: MediaEntryPointType,
        val mediaId: String? = null
    ) : MediaEntryPointEvent

    data class OnVirtualStagingMediaEntryClick(
        val type: MediaEntryPointType,
        val stageablePhotosInfo: StageablePhotosInfo
    ) : MediaEntryPointEvent

    data class OnBackgroundFailedToLoad(
        val type: MediaEntryPointType,
        val background: MediaEntryBackground
    ) : MediaEntryPointEvent
}
