/*
 * Domain part telling the hero gallery whether its first video opens in fullscreen.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class LaunchFullscreenVideoDomainPart(
    val launchFullscreen: Boolean,
) : DomainPart
