/*
 * Draws a cross-fade between two cuboid panoramas over their shared geometry. Each frame, render
 * samples the blend progress at the frame time. Once progress reaches 1, render hands drawing to
 * the destination scene. Before that, it builds an MVP matrix from the camera's animated yaw,
 * pitch and position, then draws the shared geometry with both textures and both capture
 * locations. With debugWalls set, the faces are pushed back in depth and red lines are drawn over
 * them.
 */
package com.galvedex.android.pano2pano.scene

import android.graphics.Color
import android.opengl.GLES20.GL_DEPTH_BUFFER_BIT
import android.opengl.GLES20.GL_DEPTH_TEST
import android.opengl.GLES20.GL_LEQUAL
import android.opengl.GLES20.GL_POLYGON_OFFSET_FILL
import android.opengl.GLES20.glClear
import android.opengl.GLES20.glDepthFunc
import android.opengl.GLES20.glDisable
import android.opengl.GLES20.glEnable
import android.opengl.GLES20.glPolygonOffset
import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.obj.FaceCull
import com.galvedex.android.opengl.obj.VboCache
import com.galvedex.android.opengl.programs.SolidProgram
import com.galvedex.android.pano2pano.model.Camera
import com.galvedex.android.pano2pano.programs.SmoothPanoTransitionProgram

/**
 * A `Scene` that renders a smoothly interpolating transition across two panoramas.
 */
internal class SmoothPanoTransitionScene(
    private val program: SmoothPanoTransitionProgram,
    private val solidProgram: SolidProgram,
    private val floorVbo: Lazy<VboCache>,
    private val sourceScene: SphericalCuboidPanoramaScene,
    private val destinationScene: SphericalCuboidPanoramaScene,
    private val fromLocation: Camera,
    private val toLocation: Camera,
    private val blendTime: AnimationTime,
    private val debugWalls: Boolean = false
) : Scene {
    /**
     * These scratch matrices are overwritten every frame, so render allocates no new matrices.
     */
    private val mvpMatrix = MutableMatrix4x4.identity()
    private val viewMatrix = MutableMatrix4x4.identity()

    override fun render(context: SceneRenderContext) {
        val progress = blendTime.t(context.currentTime)
        // Past the end of the blend, only the destination panorama is drawn.
        if (progress >= 1f) {
            return destinationScene.render(context)
        }

        glEnable(GL_DEPTH_TEST)
        glDepthFunc(GL_LEQUAL)
        // LEQUAL lets later draws at equal depth pass, such as the debug lines over the same
        // faces.
        glClear(GL_DEPTH_BUFFER_BIT)
        val rotationY = context.camera.yawAngle(context.currentTime)
        val rotationX = context.camera.pitchAngle(context.currentTime)
        // For example, a yaw of 30 degrees gives a look-at heading of 150 degrees.
        viewMatrix.setLookAt(
            context.camera.position(context.currentTime),
            180.degrees - rotationY
        )
        mvpMatrix.set(context.vpMatrix.combined)
        mvpMatrix.rotateX(-rotationX)
        // The resulting product is vpMatrix, then the pitch rotation, then the view matrix.
        mvpMatrix *= viewMatrix

        if (debugWalls) {
            glEnable(GL_POLYGON_OFFSET_FILL)
            glPolygonOffset(1f, 1f)
        }
        program.use(mvpMatrix, sourceScene.texture.value, destinationScene.texture.value, fromLocation, toLocation, progress) { position ->
            floorVbo.value.bindVbi(position) {
                // Groups are drawn walls first, then floors, then ceilings, with back faces
                // culled.
                drawElements(FaceCull.Back, renderOrder)
            }
        }
        if (debugWalls) {
            glPolygonOffset(0f, 0f)
            glDisable(GL_POLYGON_OFFSET_FILL)
            drawDebugLines(mvpMatrix)
        }
    }

    private fun drawDebugLines(
        mvpMatrix: MutableMatrix4x4
    ) {
        solidProgram.use(mvpMatrix, Color.valueOf(Color.RED)) { positionAttribute ->
            floorVbo.value.bindVbi(positionAttribute) {
                drawDebugLinesElements()
            }
        }
    }

    /**
     * Returns the destination's final scene, so a chained transition starts from the panorama
     * being entered.
     */
    override fun final(): SphericalCuboidPanoramaScene {
        return destinationScene.final()
    }

    companion object {
        private val renderOrder = listOf("WALLS", "FLOORS", "CEILINGS")
    }
}
