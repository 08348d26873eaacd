/*
 * Draws a debug model of a camera pose into an OpenGL scene, along with a fading trail of its
 * recent poses. Each render call pushes the latest camera view matrix into a ring buffer, then
 * draws every buffered pose by multiplying the shared mvp matrix by that pose's inverse. Only the
 * entry at the buffer's last index gets the full model: box, indicator bar, field-of-view cone and
 * eye-to-focus line. Older entries get a translucent box only. All helpers draw through one
 * SolidProgram and lazily built vertex buffers, which onClose releases.
 */
package com.galvedex.android.imx.gaussiansplat.debug

import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLES20.glDisable
import android.opengl.GLES20.glEnable
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.MatrixRingBuffer
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.PerspectiveProjectionMatrix
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.Zgles
import com.galvedex.android.opengl.closeIfInitialized
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.obj.ObjGen
import com.galvedex.android.opengl.obj.toLazyVboCache
import com.galvedex.android.opengl.programs.SolidProgram
import com.galvedex.android.opengl.vec3

// Render a debug representation of the camera using OpenGL.
class CameraObject(
    trails: Int = 30
) : GlResource() {

    private val box = ObjGen.cube(size = 1f).toLazyVboCache()
    private val cameraFov = CameraObjGen.fovPyramid().toLazyVboCache()
    private val solidProgram = SolidProgram()
    /**
     * Shared by all helpers and rebuilt from the projection and view matrices at the start of each
     * render. Helpers change it only inside stackFrame blocks.
     */
    private val mvp: MutableMatrix4x4 = MutableMatrix4x4.identity()
    private val line = ObjGen.cube().toLazyVboCache()
    /**
     * Has one slot more than trails so the current pose fits beside the trail; the default of 30
     * gives 31 slots.
     */
    private val trailsMatrixRingBuffer = MatrixRingBuffer(trails + 1)

    fun render(
        projectionMatrix: PerspectiveProjectionMatrix,
        viewMatrix: Matrix4x4,
        focalDistance: Float,
        cameraViewMatrix: Matrix4x4
    ) {
        // The push happens before drawing, so the pose passed in this call is among the entries
        // forEach visits.
        trailsMatrixRingBuffer.push(cameraViewMatrix)
        mvp.set(projectionMatrix)
        mvp *= viewMatrix

        trailsMatrixRingBuffer.forEach { idx, trailCameraViewMatrix ->
            mvp.stackFrame { val matrix = this
                matrix *= { trailCameraViewMatrix.inverse(this) }
                // The entry at index size - 1 gets the full model, and every other entry is drawn
                // as a faded trail.
                if (idx == trailsMatrixRingBuffer.size - 1) {
                    renderCameraModel(projectionMatrix, false)
                    renderEyeToCenterLine(focalDistance)
                } else {
                    // Depth testing is off so trail boxes don't hide one another. It is turned
                    // back on before the next entry.
                    glDisable(GLES20.GL_DEPTH_TEST)
                    // Alpha grows with the index: with capacity 31, index 0 is fully transparent
                    // and index 15 is about 0.48.
                    Zgles.blendConstantAlpha(alpha = idx.toFloat() / trailsMatrixRingBuffer.capacity)
                    renderCameraModel(projectionMatrix, true)
                    glDisable(GLES20.GL_BLEND)
                    glEnable(GLES20.GL_DEPTH_TEST)
                }
            }
        }
    }

    private fun renderEyeToCenterLine(
        focalDistance: Float
    ) {
        Zgles.blendConstantAlpha(alpha = 0.35f)
        renderLine(
            start = vec3(0f, 0f, 0f),
            end = vec3(0.0f, 0f, -focalDistance),
            up = vec3(1.0f, 0.0f, 0.0f),
            lineColor = Color.valueOf(0xFF0000AF.toInt()),
            thickness = 0.02f,
        )
        glDisable(GLES20.GL_BLEND)
    }

    private fun renderCameraModel(
        projectionMatrix: PerspectiveProjectionMatrix,
        isTrail: Boolean
    ) {
        mvp.stackFrame {
            // These rotations reorient the cube-based model into the camera's frame, and the 0.1
            // scale shrinks it to a small marker.
            mvp.rotateZ(90.degrees)
            mvp.rotateX(180.degrees)
            mvp.rotateY(90.degrees)
            mvp.scale(0.1f)
            renderBoxAndUpIndicator(isTrail)
            // Trails skip the cone, so only the current pose shows its field of view.
            if (!isTrail) renderFovCone(projectionMatrix)
        }
    }

    private fun renderLine(
        start: Vec3,
        end: Vec3,
        up: Vec3,
        lineColor: Color?,
        thickness: Float
    ) {
        mvp.stackFrame { val matrix = this
            matrix *= {
                setLookAt(start, end, up)
            }
            matrix.scale(
                y = thickness,
                z = thickness,
                x = -end.distanceTo(start)
            )
            matrix.translate(z = 0.5f)
            solidProgram.use(matrix) {
                line.value.bindVbi(it) {
                    // A null color falls back to a fixed default.
                    this@use.setColor(lineColor ?: Color.valueOf(0xFFAF0000.toInt()))
                    drawElements()
                }
            }
        }
    }

    private fun renderBoxAndUpIndicator(isTrail: Boolean) {
        mvp.stackFrame { val matrix = this
            matrix.translate(0.5f)
            solidProgram.use(matrix) {
                box.value.bindVbi(it) {
                    this@use.setColor(Color.valueOf(0xFF00AF00.toInt()))
                    drawElements()

                    // Trail boxes stop after the filled pass; only the current pose also gets its
                    // debug edges.
                    if (isTrail) return@bindVbi

                    this@use.setColor(Color.valueOf(0xFFFF0000.toInt()))
                    drawDebugLinesElements()
                }
            }

            if (isTrail) return@stackFrame

            // Stretches the box into a thin bar 0.125 wide and 1.5 long, shifted along z, drawn
            // only for the current pose.
            matrix.scale(
                y = 0.125f,
                z = 0.125f,
                x = 1.5f
            )
            matrix.translate(
                z = 0.4f,
            )

            solidProgram.use(matrix) {
                box.value.bindVbi(it) {
                    this@use.setColor(Color.valueOf(0xFFF0FF00.toInt()))
                    drawElements()
                }
            }
        }
    }

    private fun renderFovCone(projectionMatrix: PerspectiveProjectionMatrix) {
        mvp.stackFrame { val matrix = this
            val vert = (projectionMatrix.fovx / 2.0).tan() * 2.0
            val horz = (projectionMatrix.fovy / 2.0).tan() * 2.0

            matrix.rotateZ(90.degrees)
            matrix.scale(
                y = vert.toFloat(),
                z = horz.toFloat(),
            )

            solidProgram.use(matrix) {
                cameraFov.value.bindVbi(it) {
                    // Blending is set inside the bind so only the cone is translucent. It is
                    // switched off again before leaving.
                    Zgles.blendConstantAlpha(0.5f)
                    this@use.setColor(Color.valueOf(0xFF0000FF.toInt()))
                    drawElements()
                    glDisable(GLES20.GL_BLEND)
                }
            }
        }
    }

    override fun onClose() {
        // Lazy buffer caches go through closeIfInitialized, while solidProgram, which is
        // constructed eagerly, is closed directly.
        box.closeIfInitialized()
        cameraFov.closeIfInitialized()
        line.closeIfInitialized()
        solidProgram.close()
    }
}
