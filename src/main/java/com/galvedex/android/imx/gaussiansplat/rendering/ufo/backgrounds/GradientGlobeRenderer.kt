/*
 * Draws a gradient sky globe as the scene background. Each frame it clears the color buffer, then
 * inside a matrix stackFrame moves the model-view matrix to the camera's position, so the globe
 * stays centred on the viewer. It multiplies that matrix into the projection and hands the product
 * to the gradient program. Calling close releases that program.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo.backgrounds

import android.opengl.GLES20
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.GradientDefinition
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.ZGLSubRenderer

class GradientGlobeRenderer(
    gradientDefinition: GradientDefinition
) : ZGLSubRenderer {

    //region Fields

    private val gradientSkyBoxProgram = GradientSkyBoxProgram(gradientDefinition)
    private val mvpMatrix = MutableMatrix4x4.identity()
    /**
     * Scratch matrices reused on every render rather than allocated per frame.
     */
    private val mvInverseTemp = MutableMatrix4x4.identity()

    //endregion Fields

    //region Public Methods

    override fun onRender(context: ZGLSubRenderer.Context) {
        // Clearing here wipes anything drawn earlier in the frame, so this background must render
        // first.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        val mvMatrix = context.mvMatrix as MutableMatrix4x4
        mvMatrix.stackFrame {

            mvMatrix.translateToCameraLocation()

            mvpMatrix.set(context.projectionMatrix)
            mvpMatrix *= mvMatrix

            gradientSkyBoxProgram.drawSkyBox(mvpMatrix)
        }
    }

    override fun close() {
        gradientSkyBoxProgram.close()
    }

    //endregion Public Methods

    //region Private Methods

    private fun MutableMatrix4x4.translateToCameraLocation() {
        // the model view matrix holds the *inverse* of the camera location
        inverse(mvInverseTemp)
        translate(
            mvInverseTemp[1, 4],
            mvInverseTemp[2, 4],
            mvInverseTemp[3, 4],
        )
    }

    //endregion Private Methods
}
