/*
 * Renders one panorama scene each frame and maps picked pixel colors back to panorama ids. render
 * builds two matrices from the camera's yaw and pitch: one centred on the origin for the panorama
 * itself, and one shifted by the camera's world position for in-room overlays. In normal mode it
 * draws the panorama and then the optional arrow, debug-camera and debug-line renderers. In
 * hit-buffer mode it draws only the geometry hit buffer and the arrows. Those helpers are built
 * once at construction, and all of them share the same destination color map that decodePixelColor
 * reads.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.opengl.LazyTexture
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.programs.SolidProgram
import com.galvedex.android.opengl.vec3
import com.galvedex.android.pano2pano.debug.CameraOnTripodModel
import com.galvedex.android.pano2pano.debug.GeometryOccluder
import com.galvedex.android.pano2pano.debug.LineDebug
import com.galvedex.android.pano2pano.display.DisplayFloor
import com.galvedex.android.pano2pano.display.FloorGeometry
import com.galvedex.android.pano2pano.model.Camera
import com.galvedex.android.pano2pano.programs.ClosestPanoProgram
import com.galvedex.android.pano2pano.programs.SphericalCuboidPanoramaProgram
import com.galvedex.android.pano2pano.scene.SceneRenderContext.SceneRenderMode
import com.galvedex.android.pano2pano.scene.mainscene.FloorLineDebugRenderer
import com.galvedex.android.pano2pano.scene.mainscene.GeometryHitBufferRenderer
import com.galvedex.android.pano2pano.scene.mainscene.RoomMvp
import com.galvedex.android.pano2pano.scene.mainscene.SceneArrowsRenderer
import com.galvedex.android.pano2pano.scene.mainscene.SceneDebugCameras

class SphericalCuboidPanoramaScene(
    private val program: SphericalCuboidPanoramaProgram,
    private val solidProgram: SolidProgram,
    private val closestPanoProgram: ClosestPanoProgram,
    val texture: LazyTexture,
    private val horizontalAngle: HorizontalAngle?,
    val worldCameraOrientation: Camera?,
    val displayFloor: DisplayFloor,
    private val panoramaId: PanoramaId,
    inSceneArrows: InSceneArrows,
    arrowModel: ArrowModel?,
    cameraOnTripodModel: CameraOnTripodModel?,
    private val destinationColorMap: DestinationColorMap,
    lineDebug: LineDebug?,
    geometryOccluder: GeometryOccluder?,
) : Scene, ScenePanoramaColorDecoder {
    /**
     * Read once from the floor and handed to the hit-buffer, debug-camera and debug-line
     * renderers, so all three draw the same geometry.
     */
    val geometry: FloorGeometry? = displayFloor.geometry
    /**
     * Holds the rotation-only MVP. render rebuilds it each frame with set before applying
     * rotations, so changes never pile up across frames.
     */
    private val mvpOrigin: MutableMatrix4x4 = MutableMatrix4x4.identity()
    /**
     * Holds mvpOrigin followed by a translation by the negated camera position, so world-space
     * geometry is drawn relative to the viewer.
     */
    private val mvpRoomMatrix: MutableMatrix4x4 = MutableMatrix4x4.identity()
    private val viewMatrix = MutableMatrix4x4.identity()
    /**
     * When there is no camera orientation, the default position is used, which puts the eye 1.494
     * above the origin.
     */
    private val worldCameraPosition = worldCameraOrientation?.position ?: defaultCameraPosition

    private val arrows =
        SceneArrowsRenderer.create(
            inSceneArrows,
            arrowModel,
            destinationColorMap,
            worldCameraPosition,
        )
    private val sceneDebugCameras =
        SceneDebugCameras.create(
            geometryOccluder,
            geometry,
            cameraOnTripodModel,
            worldCameraPosition.y,
            destinationColorMap,
        )
    private val geometryHitBufferRenderer =
        GeometryHitBufferRenderer.create(
            geometry,
            destinationColorMap,
            worldCameraPosition,
            closestPanoProgram,
        )
    private val sceneDebugLines = FloorLineDebugRenderer.create(lineDebug, geometry)

    override fun render(context: SceneRenderContext) {
        val yawRadians = context.camera.yawAngle(context.currentTime)
        val pitchRadians = context.camera.pitchAngle(context.currentTime)
        // The yaw is subtracted from IMAGE_EDGE_ANGLE, so a yaw of 0 gives 180 degrees and a
        // positive yaw lowers the angle.
        viewMatrix.setLookAt(Vec3.origin, IMAGE_EDGE_ANGLE - yawRadians)
        // The product is vp, then rotateX(-pitch), then view. Vertices therefore get the yaw
        // look-at first and the pitch tilt second.
        mvpOrigin.set(context.vpMatrix.combined)
        mvpOrigin.rotateX(-pitchRadians)
        mvpOrigin *= viewMatrix
        mvpRoomMatrix.apply {
            set(mvpOrigin)
            translateNegative(worldCameraPosition)
        }
        // Wrapped as the RoomMvp type that every in-room renderer takes.
        val roomMvpMatrix = RoomMvp(mvpRoomMatrix.toImmutableMatrix())
        when (context.mode) {
            SceneRenderMode.Normal -> {
                // The panorama uses mvpOrigin, not the room matrix, so it stays centred on the
                // viewer whatever the camera's world position.
                program.render(mvpOrigin, texture.value, horizontalAngle)
                arrows?.render(context, roomMvpMatrix)
                sceneDebugCameras?.render(context, roomMvpMatrix)
                sceneDebugLines?.render(context, roomMvpMatrix)
            }
            SceneRenderMode.HitBuffer -> {
                // In this mode the panorama texture is skipped and only hit-testable content is
                // drawn, with geometry before arrows.
                geometryHitBufferRenderer?.render(context, roomMvpMatrix)
                arrows?.render(context, roomMvpMatrix)
            }
        }
    }

    override fun decodePixelColor(color: ObjectColor): PanoramaId? {
        // Delegates directly to the shared color map, so decoding matches the colors the renderers
        // were given.
        return destinationColorMap.decodePixelColor(color)
    }

    override fun final(): SphericalCuboidPanoramaScene {
        return this
    }

    companion object {
        /**
         * Public, and used in render as the base look angle from which yaw is subtracted.
         */
        val IMAGE_EDGE_ANGLE = 180.degrees
        private val defaultCameraPosition = vec3(0f, 1.494f, 0f)
    }
}
