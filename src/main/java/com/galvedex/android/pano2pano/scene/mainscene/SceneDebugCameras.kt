/*
 * Draws a camera-on-tripod model at every destination location, in that destination's color,
 * inside the occluder's renderOccluded pass over the floor geometry. Each model is drawn twice,
 * once with GL_GREATER for parts hidden behind geometry and once with GL_LEQUAL for visible parts.
 * A shared matrix is reset from the room MVP and lowered by the current camera height before the
 * loop. create returns null unless the occluder, geometry and model are all present; an empty
 * color map only means the loop draws nothing.
 */
package com.galvedex.android.pano2pano.scene.mainscene

import android.opengl.GLES20.GL_GREATER
import android.opengl.GLES20.GL_LEQUAL
import android.opengl.GLES20.glDepthFunc
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.pano2pano.debug.CameraOnTripodModel
import com.galvedex.android.pano2pano.debug.GeometryOccluder
import com.galvedex.android.pano2pano.display.FloorGeometry
import com.galvedex.android.pano2pano.scene.DestinationColorMap
import com.galvedex.android.pano2pano.scene.ObjectColor
import com.galvedex.android.pano2pano.scene.SceneRenderContext
import kotlin.Pair

/**
 * Renders camera models on top of the 3D floor geometry at the [cameraLocationsAndColors]
 * provided. Cameras are rendered both when they're occluded and when they're visible.
 */
class SceneDebugCameras private constructor(
    private val geometryOccluder: GeometryOccluder,
    private val geometry: FloorGeometry,
    private val cameraOnTripodModel: CameraOnTripodModel,
    private val currentCameraHeight: Float,
    private val cameraLocationsAndColors: Collection<Pair<ObjectColor, Vec3>>,
) : InRoomRenderer {

    /**
     * Reused scratch matrix, reset from roomMvp at the start of every render.
     */
    private val temp = MutableMatrix4x4.identity()

    override fun render(context: SceneRenderContext, roomMvp: RoomMvp) {
        geometryOccluder.renderOccluded(geometry.value, roomMvp.value) {
            temp.set(roomMvp.value)
            // The full transform is room MVP, then minus the camera height, then the destination's
            // translation. For example, with a height of 1.494 and a location with y 1.494, the
            // model's origin lands at world y 0.
            temp.translate(y = -currentCameraHeight)
            for ((colorArrowDestination, translation) in cameraLocationsAndColors) {
                val color = colorArrowDestination.value
                temp.stackFrame {
                    // Each destination's translation is applied inside stackFrame on temp.
                    translate(translation)

                    // Parts behind the depth buffer first, then the visible parts.
                    glDepthFunc(GL_GREATER)
                    // The third argument is true for the GL_GREATER pass and false for the
                    // GL_LEQUAL pass.
                    cameraOnTripodModel.render(this, color, true)
                    // GL_LEQUAL is still the depth function after the loop ends.
                    glDepthFunc(GL_LEQUAL)
                    cameraOnTripodModel.render(this, color, false)
                }
            }
        }
    }

    companion object {
        fun create(
            geometryOccluder: GeometryOccluder?,
            geometry: FloorGeometry?,
            cameraOnTripodModel: CameraOnTripodModel?,
            currentCameraHeight: Float,
            destinationColorMap: DestinationColorMap,
        ): InRoomRenderer? {
            // Any one of the occluder, geometry or model being absent disables these debug
            // cameras.
            if (geometryOccluder == null) {
                return null
            }

            if (geometry == null) {
                return null
            }

            if (cameraOnTripodModel == null) {
                return null
            }

            // Unlike the hit-buffer renderer, this does not check whether the color map is empty.
            return SceneDebugCameras(geometryOccluder, geometry, cameraOnTripodModel, currentCameraHeight, destinationColorMap.locationsAndColors)
        }
    }
}
