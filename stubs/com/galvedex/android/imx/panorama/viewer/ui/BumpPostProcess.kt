// Stand-in for the panorama renderer's GL piece that draws nothing: the post-process that bumps
// the picture where a tap hit no destination. The bump is not drawn; bump() draws the frame as it
// is.
package com.galvedex.android.imx.panorama.viewer.ui

import android.graphics.PointF
import com.galvedex.android.imx.animation.time.SteppingGameClock
import com.galvedex.android.opengl.FrameBufferTexture
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.programs.TextureProgram

@Suppress("UNUSED_PARAMETER")
internal class BumpPostProcess(clock: SteppingGameClock, textureProgram: TextureProgram) : GlResource() {
    fun startBump(normalizedTap: PointF) {
    }

    fun stopBump() {
    }

    fun bump(backBuffer: FrameBufferTexture, render: () -> Unit) {
        render()
    }

    override fun onClose() {
    }
}
