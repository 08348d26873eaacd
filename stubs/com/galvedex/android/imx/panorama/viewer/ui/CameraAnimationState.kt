// Stand-in for the panorama renderer's GL piece that draws nothing: whether the renderer's camera
// has started or stopped an animation (a fling, a transition, an accessibility step).
package com.galvedex.android.imx.panorama.viewer.ui

enum class CameraAnimationState {
    Start,
    Stop,
}
