package com.galvedex.android.imx.gaussiansplat.ui

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** How long the splats take to fade in once they are drawn. */
enum class SplatBlendInDuration(val duration: Duration) {
    Off(Duration.ZERO),
    Short(250.milliseconds),
    Medium(500.milliseconds),
    Long(1000.milliseconds),
    ;

    override fun toString(): String = if (duration == Duration.ZERO) "Off" else duration.toString()
}
