/*
 * Renders panorama scenes with OpenGL ES and turns taps on them into navigation requests. Other
 * threads hand work in through atomics: setNewTexture builds a scene and its transition into
 * pendingScene, tap stores the latest touch point, and the orientation and offset setters change
 * the device matrix or the active camera under the renderer's lock. Each onDrawFrame steps the
 * clock, resolves a queued tap by drawing a colour-coded hit buffer and decoding the pixel under
 * it, promotes any pending scene to active, and draws it, through the bump post-process when one
 * exists. onSurfaceChanged must run before frames, taps or fovX are used, because it creates the
 * projection matrix and the framebuffers they read.
 */
package com.galvedex.android.imx.panorama.viewer.ui

import android.graphics.Color
import android.graphics.PointF
import android.opengl.GLES20
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.animation.AnimatedAngle
import com.galvedex.android.imx.animation.fixed
import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.InterpolatedAnimationTime
import com.galvedex.android.imx.animation.time.SystemGameClock
import com.galvedex.android.imx.animation.time.gameTimeMs
import com.galvedex.android.imx.animation.time.toStepping
import com.galvedex.android.imx.experimentation.OnScreenDestinationMode
import com.galvedex.android.imx.experimentation.PanoramaInteractionMode
import com.galvedex.android.imx.experimentation.PanoramaNavigationMode
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.model.horizontalAngle
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.FixedPerspectiveProjectionMatrix
import com.galvedex.android.opengl.FrameBufferTexture
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.LazyTexture
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.PerspectiveProjectionMatrix
import com.galvedex.android.opengl.ReplaceableClosable
import com.galvedex.android.opengl.Texture
import com.galvedex.android.opengl.VPMatrix
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.ZGLSurfaceView
import com.galvedex.android.opengl.Zgles
import com.galvedex.android.opengl.checkGlError
import com.galvedex.android.opengl.degrees
import com.galvedex.android.pano2pano.GameCamera
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptions
import com.galvedex.android.pano2pano.display.DisplayFloor
import com.galvedex.android.pano2pano.model.Camera
import com.galvedex.android.pano2pano.programs.ClosestPanoProgram
import com.galvedex.android.pano2pano.scene.DestinationColorMap
import com.galvedex.android.pano2pano.scene.InSceneArrows
import com.galvedex.android.pano2pano.scene.ObjectColor
import com.galvedex.android.pano2pano.scene.PanoLocation
import com.galvedex.android.pano2pano.scene.PanoramaDestination
import com.galvedex.android.pano2pano.scene.PanoramaIdAndLocation
import com.galvedex.android.pano2pano.scene.PanoramaIdToColorMap
import com.galvedex.android.pano2pano.scene.SceneAndCamera
import com.galvedex.android.pano2pano.scene.SceneRenderContext
import com.galvedex.android.pano2pano.scene.SphericalCuboidPanoramaScene
import com.galvedex.android.pano2pano.scene.dissolveTo
import com.galvedex.android.pano2pano.scene.smoothPanoTransitionTo

import java.util.concurrent.atomic.AtomicReference

import kotlin.time.Duration

/**
 * The constructor options stay fixed for the renderer's lifetime. With areAnimationsEnabled false,
 * dissolves take zero time and smooth transitions are never chosen. onReady fires once the surface
 * exists, onPerspectiveChange fires on every resize, and onNavigate receives the id decoded under
 * a tap.
 */
internal class SurfaceRenderer(
    private val programCache: PanoramaGlProgramCache,
    private val dissolveInterpolator: Interpolator,
    private val dissolveDuration: Duration,
    private val areAnimationsEnabled: Boolean,
    private val onReady: () -> Unit,
    private val onPerspectiveChange: (PerspectiveProjectionMatrix) -> Unit,
    private val onNavigate: (PanoramaId) -> Unit,
    panoramaDebugOptions: PanoramaDebugOptions,
    panoramaNavigationMode: PanoramaNavigationMode
) : GlResource(), ZGLSurfaceView.Renderer {
    /**
     * A 90 degree field of view feeds the projection. The fling limits set a speed floor, a cap on
     * yaw per fling, and the pitch range a fling may end in.
     */
    companion object {
        private val FIELD_OF_VIEW_DEGREES = 90.degrees
        private val MINIMUM_FLING_SPEED_DEGREES_PER_SECOND = 10.degrees
        private val MAX_YAW_FLING = 90.degrees
        private val PITCH_MIN = (-45).degrees
        private val PITCH_MAX = 45.degrees
    }

    /**
     * Assigned only in onSurfaceChanged. Reading it earlier, from a frame, a tap bump or fovX,
     * throws because it is lateinit.
     */
    private lateinit var projectionMatrix: PerspectiveProjectionMatrix

    /**
     * Written from other threads and read on the GL thread. debugHitZones is checked every frame;
     * the other options are read only when a scene is built.
     */
    @Volatile
    var panoramaDebugOptions = panoramaDebugOptions

    /**
     * Read each time a scene is built. bumpPostProcess is chosen once from the constructor value,
     * so changing this later neither adds nor removes the bump.
     */
    @Volatile
    var panoramaNavigationMode = panoramaNavigationMode

    /**
     * Holds a single slot, so a second tap before the next frame replaces the first. onDrawFrame
     * consumes it with getAndSet(null).
     */
    private val pendingTap = AtomicReference<PointF?>()
    private val deviceOrientationMatrix = MutableMatrix4x4.identity()
    private val vpMatrix = MutableMatrix4x4.identity()
    /**
     * onDrawFrame steps it once at the start of each frame, before any scene, tap or animation
     * check reads clock.currentTime.
     */
    private val clock = SystemGameClock.toStepping()
    private var lastTexture by ReplaceableClosable<Texture>()

    /**
     * The scene that is drawn and that the offset, fling and tap code act on. It changes only when
     * onDrawFrame promotes pendingScene or a camera update replaces it.
     */
    private val activeScene = AtomicReference<SceneAndCamera?>()
    /**
     * setNewTexture writes here and the next frame takes it. A second call before that frame
     * overwrites the first, and its transition still starts from activeScene.
     */
    private val pendingScene = AtomicReference<SceneAndCamera?>()

    /**
     * One context reused every frame. handleTap switches its mode to HitBuffer for the hit pass
     * and back to Normal afterwards.
     */
    private val renderContext = MutableSceneRenderContext(
        0.gameTimeMs,
        VPMatrix.identity,
        GameCamera.origin,
        SceneRenderContext.SceneRenderMode.Normal,
    )

    /**
     * Called on the rendering thread only when the animating state flips, not on every frame.
     */
    var onCameraAnimation: (CameraAnimationState) -> Unit = {}
    private var isCameraAnimating = false
    private var postProcessBackBuffer by ReplaceableClosable<FrameBufferTexture>()
    private var tapFrameBufferTexture by ReplaceableClosable<FrameBufferTexture>()

    /**
     * Null in PanAndFlingOnly. Taps are still resolved then, but a miss draws no bump.
     */
    private val bumpPostProcess = when (panoramaNavigationMode.interactionMode) {
        PanoramaInteractionMode.PanAndFlingOnly -> null
        PanoramaInteractionMode.TapAnywhere,
        PanoramaInteractionMode.TapAnywhereByAngle -> BumpPostProcess(clock, programCache.textureProgram)
    }

    private val decelerateInterpolator = DecelerateInterpolator()

    /**
     * Checks the pending scene first, so callers get the yaw of the scene about to be shown.
     * Returns null before any setNewTexture.
     */
    fun getCurrentYawAngle(): Degrees? {
        return (pendingScene.get() ?: activeScene.get())?.let {
            it.currentYawAngle()
        }
    }

    private fun SceneAndCamera.currentYawAngle(): Degrees = camera.yawAngle(clock.currentTime)

    override fun onSurfaceCreated() {
        Zgles.clearColor(Color.WHITE)
        checkGlError()
        onReady()
    }

    /**
     * Both framebuffers match the surface size, because handleTap samples the hit buffer at the
     * tap's surface pixel position. The depth range passed is 0.1 to 100.
     */
    override fun onSurfaceChanged(width: Int, height: Int) {
        tapFrameBufferTexture = FrameBufferTexture(width, height)
        postProcessBackBuffer = FrameBufferTexture(width, height)
        GLES20.glViewport(0, 0, width, height)
        projectionMatrix = FixedPerspectiveProjectionMatrix.create(
            FIELD_OF_VIEW_DEGREES,
            width.toFloat(), height.toFloat(),
            0.1f..100f
        )
        onPerspectiveChange(projectionMatrix)
    }

    /**
     * Builds the next scene and camera and queues them in pendingScene for the next frame. The
     * returned AnimationTime is zero for the first scene; after that it is the dissolve timing or
     * the smooth camera's animation range.
     */
    fun setNewTexture(
        newTexture: LazyTexture,
        transition: PanoTransition,
        startAngle: PanoRelativeAngle,
        newPitch: Degrees,
        horizontalAngle: HorizontalAngle?,
        panoIdAndLocation: PanoramaIdAndLocation,
        panoramaDestinations: Collection<PanoramaDestination>,
        destinationColorMap: PanoramaIdToColorMap
    ): AnimationTime {
        // An unlocalized panorama is placed at the origin.
        val cameraCenter = when (val loc = panoIdAndLocation.location) {
            is PanoLocation.Localized -> loc.cameraCenter3D
            is PanoLocation.Unlocalized -> Vec3.origin
        }
        // Asks for a smooth move only for the Smooth variant with its flag set.
        // createAppropriateTransition adds further conditions.
        val withSmoothPanoTransition = transition is PanoTransition.Smooth && transition.allowSmoothTransition

        // startAngle is relative to the panorama. A missing horizontalAngle counts as 0, so the
        // relative angle is then used as the world yaw.
        val yawAngle = startAngle.toWorldAngle(horizontalAngle ?: 0.horizontalAngle)
        val newCamera = GameCamera(
            pitch = newPitch.fixed,
            yaw = yawAngle.value.degrees.fixed,
            position = cameraCenter.fixed
        )

        val smoothPanoTransition = transition as? PanoTransition.Smooth

        val newScene = SphericalCuboidPanoramaScene(
            program = programCache.sphericalCuboidPanoramaProgram,
            solidProgram = programCache.solidProgram,
            closestPanoProgram = getClosestPanoProgram(panoramaNavigationMode.interactionMode),
            texture = newTexture,
            horizontalAngle = horizontalAngle,
            worldCameraOrientation = (panoIdAndLocation.location as? PanoLocation.Localized)?.let { loc ->
                horizontalAngle?.let {
                    // worldCameraOrientation is non-null only for a localized panorama that has a
                    // horizontalAngle. A smooth transition needs it on both the old and the new
                    // scene.
                    Camera(loc.cameraCenter3D, it.value.degrees.toRadians())
                }
            },
            displayFloor = DisplayFloor(
                floorId = panoIdAndLocation.location.floorId,
                geometry = programCache.floorGeometryCache.floorGeometryFor(
                    key = panoIdAndLocation.location.floorId,
                    obj = smoothPanoTransition?.obj
                )
            ),
            panoramaId = panoIdAndLocation.id,
            destinationColorMap = destinationColorMapFor(
                destinationColorMap, panoramaDestinations, cameraCenter
            ),
            lineDebug = if (panoramaDebugOptions.debugHitZones) programCache.lineDebug else null,
            geometryOccluder = if (panoramaDebugOptions.debugPanoLocations) {
                programCache.geometryOccluder
            } else {
                null
            },
            inSceneArrows = when(panoramaNavigationMode.onScreenDestinationMode) {
                OnScreenDestinationMode.CirclesWithArrows,
                OnScreenDestinationMode.ButtonRowOnAngles,
                OnScreenDestinationMode.None -> InSceneArrows.Off
                OnScreenDestinationMode.InSceneArrows -> InSceneArrows.All
                OnScreenDestinationMode.InSceneArrowsForClassBOnly -> InSceneArrows.ClassB
            },
            arrowModel = when(panoramaNavigationMode.interactionMode) {
                // Only TapAnywhere carries the arrow model.
                PanoramaInteractionMode.PanAndFlingOnly,
                PanoramaInteractionMode.TapAnywhereByAngle -> null
                PanoramaInteractionMode.TapAnywhere -> programCache.arrowModel
            },
            cameraOnTripodModel = if (panoramaDebugOptions.debugPanoLocations) {
                programCache.cameraOnTripodModel
            } else {
                null
            }
        )

        // Transitions from activeScene, not from any scene still pending.
        val result = createAppropriateTransition(
            clock.currentTime,
            activeScene.get(),
            SceneAndCamera(newScene, newCamera),
            withSmoothPanoTransition
        )
        pendingScene.set(result.first)
        return result.second
    }

    /**
     * TapAnywhereByAngle uses the by-angle program; both other modes pick by distance.
     */
    private fun getClosestPanoProgram(interactionMode: PanoramaInteractionMode): ClosestPanoProgram {
        return when (interactionMode) {
            PanoramaInteractionMode.PanAndFlingOnly -> programCache.closestPanosByDistanceProgram
            PanoramaInteractionMode.TapAnywhere -> programCache.closestPanosByDistanceProgram
            PanoramaInteractionMode.TapAnywhereByAngle -> programCache.closestPanosByAngleProgram
        }
    }

    /**
     * PanAndFlingOnly keeps no destinations, only the colour map. TapAnywhere drops ClassC unless
     * allowClassC is set. TapAnywhereByAngle always drops ClassC and passes each remaining
     * destination through mapClassBToClassA with origin, the new camera center.
     */
    private fun destinationColorMapFor(
        destinationColorMap: PanoramaIdToColorMap,
        panoramaDestinations: Collection<PanoramaDestination>,
        origin: Vec3
    ): DestinationColorMap {
        return when (panoramaNavigationMode.interactionMode) {
            PanoramaInteractionMode.PanAndFlingOnly -> DestinationColorMap(
                panoramaDestination = emptyList(),
                map = destinationColorMap
            )
            PanoramaInteractionMode.TapAnywhere -> DestinationColorMap(
                panoramaDestination = if (panoramaDebugOptions.allowClassC) {
                    panoramaDestinations
                } else {
                    panoramaDestinations.filter { it !is PanoramaDestination.ClassC }
                },
                map = destinationColorMap
            )
            PanoramaInteractionMode.TapAnywhereByAngle -> DestinationColorMap(
                panoramaDestination = panoramaDestinations
                    .filter { it !is PanoramaDestination.ClassC }
                    .map {
                        it.mapClassBToClassA(origin)
                    },
                map = destinationColorMap
            )
        }
    }

    /**
     * Without a source scene, the destination shows at once with zero animation time. Otherwise a
     * smooth move is tried only when both scenes have a world camera orientation, the caller
     * allows it and animations are on. If smoothPanoTransitionTo returns null, the code falls back
     * to a dissolve.
     */
    private fun createAppropriateTransition(
        currentTime: GameTime,
        sourceScene: SceneAndCamera?,
        destinationScene: SceneAndCamera,
        allowSmoothTransition: Boolean
    ): Pair<SceneAndCamera, AnimationTime> {
        return if (sourceScene == null) {
            destinationScene to AnimationTime.zero
        } else {
            // The duration is dissolveDuration, or zero when animations are off, so the dissolve
            // completes at its start time.
            val animationTime = InterpolatedAnimationTime(
                duration = if (areAnimationsEnabled) dissolveDuration else Duration.ZERO,
                start = currentTime,
                interpolator = dissolveInterpolator
            )
            if (sourceScene.scene.final().worldCameraOrientation != null
                && destinationScene.scene.final().worldCameraOrientation != null
                && allowSmoothTransition
                && areAnimationsEnabled
            ) {
                val smooth = sourceScene.smoothPanoTransitionTo(
                    programCache.moveTransitionProgram,
                    programCache.solidProgram,
                    currentTime,
                    destinationScene
                )
                if (smooth != null) {
                    smooth to smooth.camera.animationRange
                } else {
                    dissolveTo(
                        sourceScene, destinationScene, animationTime
                    ) to animationTime
                }
            } else {
                dissolveTo(
                    sourceScene, destinationScene, animationTime
                ) to animationTime
            }
        }
    }

    /**
     * A tap is resolved against the scene that was active before this frame's promotion. A tap
     * arriving in the same frame as a new scene therefore hits the previous one.
     */
    override fun onDrawFrame() {
        clock.step()
        synchronized(this) {
            vpMatrix.set(projectionMatrix)
            vpMatrix *= deviceOrientationMatrix
        }

        // A hit calls onNavigate and stops any bump; a miss starts a bump at the tap. With no tap
        // but debugHitZones on, the hit buffer is still redrawn each frame so the overlay below
        // stays current.
        pendingTap.getAndSet(null)?.let { pendingTap ->
            handleTap(pendingTap)?.let {
                onNavigate(it)
                bumpPostProcess?.stopBump()
            } ?: startBumpAtTapPoint(pendingTap)
        } ?: run {
            if (panoramaDebugOptions.debugHitZones) {
                handleTap(null)
            }
        }

        // Promotes a waiting scene, or keeps the current one when none is pending.
        val activeScene = pendingScene.getAndSet(null)?.also {
            this.activeScene.set(it)
        } ?: this.activeScene.get()

        val backBuffer = postProcessBackBuffer
        // The bump draws the scene through the lambda into the back buffer. Before
        // onSurfaceChanged creates that buffer, or when there is no bump, the scene is drawn
        // directly.
        if (bumpPostProcess != null && backBuffer != null) {
            bumpPostProcess.bump(backBuffer) {
                activeScene?.let { renderActiveScene(it) }
            }
        } else {
            activeScene?.let { renderActiveScene(it) }
        }

        // Debug overlay of the hit buffer. With glBlendFuncSeparate, the hit colours are added
        // onto the frame's RGB, while alpha mixes 0.1 of the overlay with 0.9 of the frame.
        if(panoramaDebugOptions.debugHitZones) {
            tapFrameBufferTexture?.let {
                Zgles.blendConstantAlpha(.1f)
                GLES20.glBlendFuncSeparate(
                    GLES20.GL_ONE,
                    GLES20.GL_ONE,
                    GLES20.GL_CONSTANT_ALPHA,
                    GLES20.GL_ONE_MINUS_CONSTANT_ALPHA
                )
                GLES20.glEnable(GLES20.GL_BLEND)
                programCache.textureProgram.drawFullScreen(it.texture)
                Zgles.blendOff()
            }
        }

        // Animating means the active camera's range ends after now. Start is reported when this
        // turns true and Stop when it turns false.
        val endOfTransitionTime = this.activeScene.get()?.camera?.animationRange?.end
        val isAnimating = endOfTransitionTime != null && endOfTransitionTime > clock.currentTime
        if (isAnimating != isCameraAnimating) {
            isCameraAnimating = isAnimating
            onCameraAnimation(if (isAnimating) CameraAnimationState.Start else CameraAnimationState.Stop)
        }
    }

    /**
     * Maps surface pixels to the -1..1 range. For example, on 1080x1920 a tap at (540, 0) gives x
     * = 2*540/1080 - 1 = 0 and y = -(0 - 1) = 1, the top centre.
     */
    private fun startBumpAtTapPoint(pendingTap: PointF) {
        bumpPostProcess?.apply {
            val w = projectionMatrix.widthAndHeightVec2[0]
            val h = projectionMatrix.widthAndHeightVec2[1]
            // Screen coordinates to normalized device coordinates, with y pointing up
            startBump(
                normalizedTap = PointF(
                    (2 * pendingTap.x / w - 1),
                    -(2 * pendingTap.y / h - 1)
                )
            )
        }
    }

    /**
     * Draws the active scene in HitBuffer mode into the tap framebuffer, then decodes the colour
     * under the tap into a panorama id. Returns null with no active scene, with a null tap, or
     * when decoding gives nothing. requireNotNull throws before onSurfaceChanged.
     */
    private fun handleTap(pendingTap: PointF?): PanoramaId? {
        activeScene.get()?.also { activeScene ->
            activeScene.scene.final()?.also { decoder ->
                renderContext.mode = SceneRenderContext.SceneRenderMode.HitBuffer
                requireNotNull(tapFrameBufferTexture).apply {
                    bind {
                        // The hit pass clears to black, then restores the white clear colour that
                        // normal frames use from onSurfaceCreated.
                        Zgles.clearColor(0x000000)
                        renderActiveScene(activeScene)
                        Zgles.clearColor(Color.WHITE)
                    }
                    renderContext.mode = SceneRenderContext.SceneRenderMode.Normal
                    if (pendingTap != null) {
                        // The tap's float pixel position is truncated to Int before sampling.
                        val idFromPassData =
                            decoder.decodePixelColor(
                                ObjectColor.fromColorInt(
                                    samplePoint(
                                        x = pendingTap.x.toInt(),
                                        y = pendingTap.y.toInt()
                                    )
                                )
                            )
                        if (idFromPassData != null) {
                            return idFromPassData
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Each call clears and resets blending, so the hit pass and the normal pass both start from an
     * empty buffer. The view matrices are copied under the lock so that a concurrent
     * setDeviceOrientation is never seen half-written.
     */
    private fun renderActiveScene(sceneAndCamera: SceneAndCamera) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        Zgles.blendWithDefaultFunc()
        renderContext.also {
            renderContext.currentTime = clock.currentTime
            renderContext.vpMatrix = synchronized(this) {
                VPMatrix(projectionMatrix.toImmutableMatrix(), deviceOrientationMatrix.toImmutableMatrix())
            }
            sceneAndCamera.render(renderContext)
            checkGlError()
        }
    }

    @Synchronized
    fun setDeviceOrientation(matrix: FloatArray) {
        deviceOrientationMatrix.set(matrix)
    }

    /**
     * Stops any running pitch and yaw animation at the current time, then shifts by the deltas,
     * passing temporary through to shift. This does nothing when there is no active scene, and a
     * scene still pending keeps its own camera. getAndUpdate may rerun the lambda, which has no
     * side effects.
     */
    @Synchronized
    fun setOffset(
        yawDelta: Degrees,
        pitchDelta: Degrees,
        temporary: Boolean
    ) {
        activeScene.getAndUpdate {
            it?.run {
                copy(
                    camera = it.camera.copy(
                        pitch = it.camera.pitch.stop(clock.currentTime).shift(pitchDelta, temporary),
                        yaw = it.camera.yaw.stop(clock.currentTime).shift(yawDelta, temporary)
                    )
                )
            }
        }
    }

    /**
     * Replaces pitch and yaw with fixed angles, ending any animation on them.
     */
    @Synchronized
    fun setOffsetAbsolute(yaw: Degrees, pitch: Degrees) {
        activeScene.getAndUpdate {
            it?.run {
                copy(
                    camera = it.camera.copy(
                        pitch = pitch.fixed,
                        yaw = yaw.fixed
                    )
                )
            }
        }
    }

    /**
     * Starts from the camera stopped at the current time, with speed raised to at least 10 degrees
     * per second. Yaw moves by addYaw passed through coerceAbsolute with MAX_YAW_FLING. Pitch is
     * normalized and clamped to -45..45, so 30 plus 40 ends at 45. Both angles then move at one
     * diagonal speed with a decelerating curve.
     */
    fun animateFling(addYaw: Degrees, addPitch: Degrees, flingSpeed: Degrees) {
        activeScene.getAndUpdate {
            it?.run {
                val stoppedCamera = it.camera.stop(clock.currentTime)
                val speed =
                    flingSpeed.coerceAtLeast(MINIMUM_FLING_SPEED_DEGREES_PER_SECOND)
                val yaw1 = stoppedCamera.yawAngle(clock.currentTime)
                val yaw2 = yaw1 + addYaw.coerceAbsolute(MAX_YAW_FLING)
                val pitch1 = stoppedCamera.pitchAngle(clock.currentTime)
                val pitch2 = (pitch1 + addPitch)
                    .normalizePlusMinus180
                    .coerceIn(PITCH_MIN, PITCH_MAX)
                val (newYaw, newPitch) = AnimatedAngle.atDiagonalSpeed(
                    yaw1 = yaw1,
                    yaw2 = yaw2,
                    pitch1 = pitch1,
                    pitch2 = pitch2,
                    diagonalSpeed = speed,
                    currentTime = clock.currentTime,
                    interpolator = decelerateInterpolator
                )
                copy(
                    camera = stoppedCamera.copy(
                        yaw = newYaw,
                        pitch = newPitch
                    )
                )
            }
        }
    }

    /**
     * Valid only after onSurfaceChanged has set projectionMatrix.
     */
    val fovX get() = projectionMatrix.fovx

    /**
     * Closes the bump post-process, the texture and programCache directly, and clears the
     * framebuffer and last-texture slots by assigning null through their delegates.
     */
    override fun onClose() {
        bumpPostProcess?.close()
        tapFrameBufferTexture = null
        postProcessBackBuffer = null
        lastTexture = null
        texture?.close()
        programCache.close()
    }

    /**
     * Only queues the point, in surface pixels. The next frame resolves it, and a later tap before
     * that frame replaces it.
     */
    fun tap(x: Float, y: Float) {
        pendingTap.set(PointF(x, y))
    }

    private var texture: Texture? = null
}
