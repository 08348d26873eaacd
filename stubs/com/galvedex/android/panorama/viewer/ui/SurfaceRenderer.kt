// Stand-in for the panorama viewer's OpenGL renderer (the GL programs that texture a sphere or a
// cylinder with the panorama are not rebuilt). It takes the camera offsets PanoramaView sets and hands
// out a Surface for each panorama size, so the view's own code runs; it draws nothing.
package com.galvedex.android.panorama.viewer.ui

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.view.Surface
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class SurfaceRenderer(
    private val didGetSurfaceRendererReady: () -> Unit,
) : GLSurfaceView.Renderer {
    fun setYawOffset(yaw: Float) = Unit

    fun setPitchOffset(pitch: Float) = Unit

    fun setDeviceOrientation(matrix: FloatArray, roll: Float) = Unit

    /** A surface the panorama bitmap is drawn into, sized to the bitmap. */
    fun createSphericalDisplay(width: Int, height: Int): Surface? = createDisplay(width, height)

    fun createCylindricalDisplay(width: Int, height: Int): Surface? = createDisplay(width, height)

    private fun createDisplay(width: Int, height: Int): Surface =
        Surface(SurfaceTexture(0).apply { setDefaultBufferSize(width, height) })

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        didGetSurfaceRendererReady()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }
}
