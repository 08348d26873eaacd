package com.galvedex.android.imx.gaussiansplat.ui.debug

/**
 * The vertical field of view the debug slider offers, in degrees, one step a degree: wider in
 * portrait, where the screen is tall, than in landscape.
 */
enum class CustomFovSliderOption(val range: ClosedFloatingPointRange<Float>) {
    Portrait(30f..120f),
    Landscape(20f..90f),
    ;

    /** Stops between the ends, one a degree. */
    val steps: Int get() = (range.endInclusive - range.start).toInt() - 1

    companion object {
        fun fromOrientation(isPortrait: Boolean): CustomFovSliderOption = if (isPortrait) Portrait else Landscape
    }
}
