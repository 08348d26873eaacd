package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.gaussiansplat.ui.EntryAnimation
import com.galvedex.android.opengl.ZGLSurfaceView.RenderMode

/** The splat viewer's debug options as the UFO tab reads them; all off by default. */
data class DebugOptions(
    val showStats: Boolean = false,
    val externalView: Boolean = false,
    val jvmTexture: Boolean = false,
    val fovOptions: Fov = Fov.Normal,
    val fovDebug: Boolean = false,
    val coneCenterDebug: Boolean = false,
    val entryAnimation: EntryAnimation = EntryAnimation.Standard,
    val renderMode: RenderMode = RenderMode.WhenDirty,
)
