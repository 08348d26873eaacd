package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType

/**
 * Data class representing an individual entry point (tile)
 */
data class MediaEntryPoint(
    val type: MediaEntryPointType,
    val titleResId: Int,
    val background: MediaEntryBackground,
    val onClickEvent: ShowcaseEvent?,
)
