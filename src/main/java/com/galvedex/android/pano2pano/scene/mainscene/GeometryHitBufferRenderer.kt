/*
 * Draws the floor's walls and floors through ClosestPanoProgram, passing it the room matrix, the
 * current camera position and each destination's color and location. Drawing happens inside the
 * program's use callback, which supplies the position binding and an optional attribute for
 * normals. Blending, depth test and depth writes are set explicitly around the draw, and the depth
 * buffer is cleared first. create returns null when there is no geometry or no destination.
 */
package com.galvedex.android.pano2pano.scene.mainscene

import android.opengl.GLES20.GL_BLEND
import android.opengl.GLES20.GL_DEPTH_BUFFER_BIT
import android.opengl.GLES20.GL_DEPTH_TEST
import android.opengl.GLES20.glClear
import android.opengl.GLES20.glDepthMask
import android.opengl.GLES20.glDisable
import android.opengl.GLES20.glEnable
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.pano2pano.display.FloorGeometry
import com.galvedex.android.pano2pano.programs.ClosestPanoProgram
import com.galvedex.android.pano2pano.scene.DestinationColorMap
import com.galvedex.android.pano2pano.scene.ObjectColor
import com.galvedex.android.pano2pano.scene.SceneRenderContext
import kotlin.Pair

/**
 * Renders 3d floor geometry that is visible to the camera so it can determine which geometry or
 * jump points were touched.
 */
class GeometryHitBufferRenderer private constructor(
    private val geometry: FloorGeometry,
    private val cameraColorsAndLocations: Collection<Pair<ObjectColor, Vec3>>,
    private val currentCameraPosition: Vec3,
    private val closestPanoProgram: ClosestPanoProgram,
) : InRoomRenderer {
    override fun render(context: SceneRenderContext, roomMvp: RoomMvp) {
        closestPanoProgram.use(
            roomMvp.value,
            currentCameraPosition,
            cameraColorsAndLocations,
        ) { _, pos, attribute ->
            geometry.value.bindVbi(pos) {
                // With blending off, the written colors are not mixed with what is already in the
                // framebuffer.
                glDisable(GL_BLEND)
                // Normals are bound only when the program supplies an attribute for them.
                attribute?.let { bindVbNormalCoordinates(it) }
                glEnable(GL_DEPTH_TEST)
                // glClear on the depth buffer only writes when the depth mask is true, so the mask
                // is set before the clear.
                glDepthMask(true)
                glClear(GL_DEPTH_BUFFER_BIT)
                // Walls and floors are drawn in separate calls, both with depth testing on, so the
                // nearest surface wins at each pixel.
                drawElements(names = listOf("WALLS"))
                drawElements(names = listOf("FLOORS"))
                // On exit, depth testing is left off and depth writes are disabled.
                glDisable(GL_DEPTH_TEST)
                glDepthMask(false)
                glDisable(GL_BLEND)
            }
        }
    }

    companion object {
        fun create(
            geometry: FloorGeometry?,
            destinationColorMap: DestinationColorMap,
            worldCameraPosition: Vec3,
            closestPanoProgram: ClosestPanoProgram,
        ): InRoomRenderer? {
            if (geometry == null) {
                return null
            }

            // Make sure there are destinations to render
            if (destinationColorMap.isEmpty()) {
                return null
            }

            // Takes the color map's locations and colors once here, for every later render.
            return GeometryHitBufferRenderer(
                geometry,
                destinationColorMap.locationsAndColors,
                worldCameraPosition,
                closestPanoProgram,
            )
        }
    }
}
