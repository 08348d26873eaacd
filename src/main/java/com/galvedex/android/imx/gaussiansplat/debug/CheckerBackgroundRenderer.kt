/*
 * Fills the background with a full-screen two-color checkerboard for debug rendering. It clears
 * the color buffer before each draw and sizes the grid to the surface.
 */
package com.galvedex.android.imx.gaussiansplat.debug

import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLES20.glClear
import android.util.Size
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.ZGLSubRenderer
import com.galvedex.android.opengl.programs.CheckerProgram

class CheckerBackgroundRenderer : GlResource(), ZGLSubRenderer {
    private val checkerProgram: CheckerProgram = CheckerProgram(
        color1 = Color.valueOf(0xFFFF0000.toInt()),
        color2 = Color.valueOf(0xFF00007F.toInt()),
        gridSize = Size(4, 4)
    )

    companion object {}

    override fun onSurfaceChanged(width: Int, height: Int) {
        super<ZGLSubRenderer>.onSurfaceChanged(width, height)
        // Integer division gives one cell per 16 pixels, so 1080 by 1920 becomes 67 by 120. Until
        // the first surface change the grid stays 4 by 4.
        checkerProgram.gridSize = Size(width / 16, height / 16)
    }

    override fun onRender(context: ZGLSubRenderer.Context) {
        glClear(GLES20.GL_COLOR_BUFFER_BIT)
        checkerProgram.drawFullScreen()
    }

    override fun onClose() {
        checkerProgram.close()
    }
}
