package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Whether the showcase page's hero video opens full screen on its own.
 */
data class LaunchFullscreenVideoDomainPart(
    val launchFullscreen: Boolean,
) : DomainPart
