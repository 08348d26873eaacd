// Stand-in for the splat viewer's GL piece that draws nothing: a camera that accessibility
// actions move.
package com.galvedex.android.imx.gaussiansplat.ui.a11y

interface AccessibilityCamera {
    fun applyAction(ufoAction: UfoAction)
}
