package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state

/**
 * UI State class holding the list of entry points
 */
data class MediaEntryState(val entryPoints: List<MediaEntryPoint>)
