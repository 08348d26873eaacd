package com.galvedex.android.imx.gaussiansplat.ui

import com.galvedex.android.imx.animation.fixed
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeAnimation
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoConeCameraPosition
import com.galvedex.android.imx.gaussiansplat.ui.a11y.AnimationScale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** How the splat viewer's camera enters the scene: along its entry path, or at once at its place. */
enum class EntryAnimation(val displayString: String) {
    Standard("Standard"),
    None("None"),
}

/**
 * The cone camera's entry offsets: from [cameraAnimationPosition] to [cameraPosition] along the
 * cone line and in heading, run down to zero over the entry's duration, scaled by [animationScale].
 * [EntryAnimation.None], or a missing position, starts at the camera's place.
 */
fun createConeAnimation(
    entryAnimation: EntryAnimation,
    animationScale: AnimationScale,
    cameraAnimationPosition: UfoConeCameraPosition?,
    cameraPosition: UfoConeCameraPosition?,
): ConeAnimation {
    val target = cameraPosition ?: UfoConeCameraPosition.Zero
    val start = cameraAnimationPosition.takeIf { entryAnimation == EntryAnimation.Standard } ?: target
    val duration = if (start == target) Duration.ZERO else animationScale * EntryDuration
    return ConeAnimation(
        t = (start.t.value - target.t.value).fixed,
        heading = (start.heading.value - target.heading.value).fixed,
        duration = duration,
    )
}

private val EntryDuration = 2.seconds
