/*
 * Draws Gaussian splats into a GL surface only when a frame is requested, blending new splats in
 * and reporting frame and sort statistics. onSurfaceCreated starts a SortThread that orders the
 * splats for the current view matrix, so nothing is drawn before it runs. Each onDrawFrame copies
 * the camera into viewMatrix, asks that thread for an async sort and draws through
 * GaussianProgram. The splats go either straight to the screen or into an offscreen
 * FrameBufferTexture that is blended over a background. Completed sorts and FPS, sort and count
 * statistics come back as callbacks posted to the main-thread handler, and onClose releases every
 * GL object and stops the thread.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import android.content.res.Resources
import android.opengl.GLES20.GL_BLEND
import android.opengl.GLES20.GL_DEPTH_BUFFER_BIT
import android.opengl.GLES20.GL_DEPTH_TEST
import android.opengl.GLES20.GL_FUNC_ADD
import android.opengl.GLES20.GL_ONE
import android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA
import android.opengl.GLES20.GL_SRC_ALPHA
import android.opengl.GLES20.GL_STENCIL_TEST
import android.opengl.GLES20.glBlendEquation
import android.opengl.GLES20.glBlendFunc
import android.opengl.GLES20.glClear
import android.opengl.GLES20.glDepthMask
import android.opengl.GLES20.glDisable
import android.opengl.GLES20.glEnable
import android.opengl.GLES20.glFinish
import android.opengl.GLES20.glViewport
import android.os.Handler
import android.os.Looper
import com.galvedex.android.imx.animation.time.FpsStats
import com.galvedex.android.imx.animation.time.LongAverage
import com.galvedex.android.imx.animation.time.SteppingGameClock
import com.galvedex.android.imx.animation.time.logFps
import com.galvedex.android.imx.gaussiansplat.debug.CameraConeObject
import com.galvedex.android.imx.gaussiansplat.debug.CameraObject
import com.galvedex.android.imx.gaussiansplat.debug.DebugSplatTextureProgram
import com.galvedex.android.imx.gaussiansplat.rendering.GaussianProgram
import com.galvedex.android.imx.gaussiansplat.rendering.PerformanceProgram
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTexture
import com.galvedex.android.imx.gaussiansplat.sorting.SortThread
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.FieldOfView
import com.galvedex.android.opengl.FrameBufferTexture
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.MutablePerspectiveProjectionMatrix
import com.galvedex.android.opengl.ReplaceableClosable
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.ZGLSubRenderer
import com.galvedex.android.opengl.ZGLSurfaceView.RenderRequester
import com.galvedex.android.opengl.ZGLSurfaceView.WhenDirtyRenderer
import com.galvedex.android.opengl.Zgles
import com.galvedex.android.opengl.checkGlError
import com.galvedex.android.opengl.programs.TextureProgram
import com.galvedex.android.opengl.vec3
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

/**
 * A ZGLSurfaceView.WhenDirtyRenderer for UFO viewing, of Gaussian Splats, to work with ZGLSurfaceView
 *
 * @param splatTexture SplatTexture resource to render
 * @param ownsTexture owns this [splatTexture] so will close it
 * @param programOptions [GaussianProgram.Options] to configure rendering
 * @param options renderer options
 * @param background optional background
 * @param ufoSceneCamera a UfoSceneCamera
 * @param fovY vertical fov, in degrees
 * @param clock (fake) clock to use for calculating ms per frame
 */
class ZGL3DGSUFORenderer(
    resources: Resources,
    private val splatTexture: SplatTexture,
    private val ownsTexture: Boolean,
    private val programOptions: GaussianProgram.Options,
    private val options: Options,
    private val background: UfoBackground,
    val ufoSceneCamera: UFOSceneCamera,
    fovY: Degrees,
    private val clock: SteppingGameClock,
) : GlResource(),
    WhenDirtyRenderer,
    RenderRequester {
    /**
     * @param debugWithExternalView Debug render the Gaussian at a distance with a wireframe box of camera position
     * @param debugLoadAnimation Blend the loading animation with the texture alpha over the rendered scene.
     */
    data class Options(
        val debugWithExternalView: Boolean,
        val debugLoadAnimation: Boolean,
    ) {
        companion object {
            /**
             * Both debug paths are switched off.
             */
            val Default = Options(debugWithExternalView = false, debugLoadAnimation = false)
        }
    }

    /**
     * Near and far clip distances, shared by the projection matrix and the render order built from
     * the texture.
     */
    private val zRange = 0.01f..1e6f
    /**
     * Texture count at the last sort request, compared each frame to decide whether a sort must be
     * forced.
     */
    private var lastSortedSize = 0
    private val projectionMatrix = MutablePerspectiveProjectionMatrix.create(fovY, 1f, 1f, zRange)

    private val gaussianProg = GaussianProgram(resources, programOptions)
    private val textureProgram = TextureProgram()
    private val debugSplatTextureProgram = DebugSplatTextureProgram(programOptions)
    private val backgroundRenderer: ZGLSubRenderer = background.toSubRenderer()
    /**
     * Context handed to backgroundRenderer; setMatrices refreshes it every frame, with the camera
     * view serving as the model-view matrix.
     */
    private val backgroundRendererContext =
        object : ZGLSubRenderer.Context {
            override var mvMatrix: Matrix4x4 = Matrix4x4.Identity
            override var projectionMatrix: Matrix4x4 = Matrix4x4.Identity

            fun setMatrices(
                viewMatrix: Matrix4x4,
                projectionMatrix: Matrix4x4,
            ) {
                this.mvMatrix = viewMatrix
                this.projectionMatrix = projectionMatrix
            }
        }
    /**
     * Chosen once at construction: with a positive blendInDuration, PostSortFrameTrigger asks for
     * a frame window as long as the blend whenever the sorted count changes; otherwise each sort
     * asks for a single frame.
     */
    private val onPostSort: (Int) -> Unit =
        if (programOptions.blendInDuration.isPositive()) {
            PostSortFrameTrigger()::onPostSort
        } else {
            { requestFrame("Resorted vertices") }
        }
    /**
     * The posted runnable reads myRenderCount when it runs on the main thread, not when the
     * callback fires.
     */
    private val renderOrder = splatTexture.createRenderOrder(zRange) {
        handler.post {
            onSplatCount(myRenderCount)
        }
    }
    private val viewMatrix = MutableMatrix4x4.identity()

    // used when rendering the scene debug in external view
    private val mvMatrixExternal = MutableMatrix4x4.identity()

    /**
     * One FPS recorder for every PerformanceProgram, all built from the same constructor clock.
     */
    private val allFrameClocks = PerformanceProgram.entries.associateWith { allFrameFps(clock) }
    /**
     * Each recorder is wrapped by logFps(60), whose stats are posted to onFpsChange on the main
     * thread, tagged with their program.
     */
    private val clocks: Map<PerformanceProgram, SteppingGameClock> =
        allFrameClocks.mapValues { (performanceProgram, recorder) ->
            recorder.logFps(60) {
                handler.post {
                    onFpsChange(performanceProgram, it)
                }
            }
        }

    /**
     * allFrameClocks has a key for every entry, so the Baseline lookup is always present.
     */
    fun averageFps(): LongAverage = requireNotNull(allFrameClocks[PerformanceProgram.Baseline]).average()

    /**
     * The new field of view applies from the next drawn frame, which is requested here.
     */
    fun setFovY(value: Degrees) {
        projectionMatrix.fovy = value
        requestFrame("fovY change")
    }

    /**
     * Program whose clock is stepped and which renders this frame; it only changes when the
     * program runs a performance test.
     */
    private var source = PerformanceProgram.Baseline

    val fov: FieldOfView get() = projectionMatrix.fieldOfView
    override var requestRender: RenderRequester? = null

    /**
     * Time in ms until which frames keep being requested after drawing.
     */
    private val dirtyUntil = AtomicLong(0)

    /**
     * Zero or negative durations are ignored. Example: at time 1000, dirtyFor(500) sets 1500; a
     * later dirtyFor(100) at 1200 computes 1300, and max keeps 1500.
     */
    override fun dirtyFor(ms: Long) {
        if (ms <= 0) return
        val dirtyUntil = clock.notStepped.currentTime.toMilliseconds() + ms
        this.dirtyUntil.getAndUpdate { max(it, dirtyUntil) }
    }

    private var sortThread: SortThread? = null
    private var backFrameBuffer: FrameBufferTexture? by ReplaceableClosable<FrameBufferTexture>()
    private val cameraObject = CameraObject()
    /**
     * Created only when the camera is a ConeSurfaceUFOSceneCamera; otherwise no cone is drawn.
     */
    private val cameraConeObject = (ufoSceneCamera as? ConeSurfaceUFOSceneCamera)?.coneLine?.let { CameraConeObject(it) }
    /**
     * Number of splats drawn, reloaded from renderOrder only when the sort thread's sortCount
     * changes.
     */
    private var myRenderCount = 0
    private var mySortCount = 0

    private val handler = Handler(Looper.getMainLooper())
    var onFpsChange: (PerformanceProgram, FpsStats) -> Unit = { _, _ -> }
    var onSplatCount: (Int) -> Unit = { }
    var onSortPerSec: (Float) -> Unit = { }

    /**
     * A new sort thread is started for each surface, and texture buffer changes are passed to its
     * doNewBuffers.
     */
    override fun onSurfaceCreated() {
        val thread =
            SortThread(renderOrder, onSortPerSec = {
                handler.post {
                    onSortPerSec(it)
                }
            }, onPostSort).also { it.start() }
        splatTexture.textureBuffer.onTextureChange = thread::doNewBuffers
        sortThread = thread
    }

    override fun onSurfaceChanged(
        width: Int,
        height: Int,
    ) {
        // The viewport and projection follow the surface size. The back framebuffer is recreated
        // at full size only when a background is used.
        glViewport(0, 0, width, height)
        projectionMatrix.setSize(width, height)
        if (background != UfoBackground.None) {
            backFrameBuffer = FrameBufferTexture(width, height)
            backgroundRenderer.onSurfaceChanged(width, height)
        }
    }

    override fun onDrawFrame() {
        // alternate the performance programs each frame when performance testing
        if (gaussianProg.hasPerformanceTest) source = source.toggle()

        // This local clock shadows the constructor clock: it is the recorder for the current
        // program, and a program without one skips the frame.
        val clock = clocks[source] ?: return
        clock.step()

        // copyInto reports whether the camera moved, which later decides whether another frame is
        // requested.
        val didMove = ufoSceneCamera.copyInto(viewMatrix)

        val textureCount = splatTexture.textureBuffer.count

        // The whole draw is skipped until onSurfaceCreated has set sortThread.
        sortThread?.apply {
            // force a sort when the splat count changed
            setMatrixAndSortAsync(viewMatrix, forceFirstSort = textureCount != lastSortedSize)
            lastSortedSize = textureCount

            if (background != UfoBackground.None) {
                val bf = backFrameBuffer
                if (bf != null) {
                    // render the gaussian into background texture
                    bf.bind {
                        // Cleared to 0 so that pixels without splats stay transparent when the
                        // texture is blended over the background.
                        Zgles.clearColor(0)
                        renderWithProgram(source)
                    }
                    // render the background
                    backgroundRendererContext.setMatrices(viewMatrix, projectionMatrix)
                    backgroundRenderer.onRender(backgroundRendererContext)
                    glEnable(GL_BLEND)
                    // blend background quad with gaussian over
                    glDisable(GL_DEPTH_TEST)
                    glDisable(GL_STENCIL_TEST)
                    // The source factor of one and the destination factor of one minus source
                    // alpha let the splat texture's alpha decide how much background shows
                    // through.
                    glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA)
                    glBlendEquation(GL_FUNC_ADD)
                    textureProgram.drawFullScreen(bf.texture)
                }
            } else {
                // no background, render gaussian directly
                renderWithProgram(source)
            }

            checkGlError()

            // Frames continue while the camera moves or the dirty window is open; for example,
            // with dirtyUntil 1500 and the clock at 1400 another frame is requested.
            if (didMove || dirtyUntil.get() >= clock.currentTime.toMilliseconds()) {
                requestRender?.requestFrame("Animation")
            }

            if (options.debugLoadAnimation) {
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA)
                debugSplatTextureProgram.drawFullScreen(
                    splatTexture.textureBuffer,
                    currentTime = clock.currentTime,
                )
            }
            // Blocks until GL work finishes, so that endStep times the complete frame.
            glFinish()
            clock.endStep()
        }
    }

    private fun renderWithProgram(source: PerformanceProgram) {
        if (options.debugWithExternalView) mvMatrixExternal.setLookAt(EXTERNAL_EYE, Vec3.origin, EXTERNAL_UP)
        gaussianProg.render(
            projectionMatrix,
            if (options.debugWithExternalView) mvMatrixExternal else viewMatrix,
            splatTexture.textureBuffer,
            renderCount = {
                sortThread?.sortCount?.let {
                    if (it != mySortCount) {
                        myRenderCount = renderOrder.bufferIndices()
                        mySortCount = it
                    }
                }
                myRenderCount
            },
            source,
            currentTime = clock.currentTime,
        )

        // In external view the camera markers are drawn on top of the splats, seen from
        // EXTERNAL_EYE.
        if (options.debugWithExternalView) {
            // disable blend before rendering camera objects
            glDisable(GL_BLEND)

            // render the camera objects with depth testing
            glClear(GL_DEPTH_BUFFER_BIT)
            glEnable(GL_DEPTH_TEST)
            glDepthMask(true)
            mvMatrixExternal.stackFrame { val matrix = this
                // Other camera types use a distance of 1.
                val distanceFromFocalPoint = (ufoSceneCamera as? ConeSurfaceUFOSceneCamera)?.distanceFromFocalPoint ?: 1f
                cameraObject.render(
                    projectionMatrix,
                    matrix,
                    distanceFromFocalPoint,
                    viewMatrix,
                )
                (ufoSceneCamera as? ConeSurfaceUFOSceneCamera)?.translateWorldInto(matrix)
                // Drawn after translateWorldInto has moved the matrix, so the cone uses the
                // translated matrix while cameraObject used the one before the translation.
                cameraConeObject?.render(projectionMatrix, matrix, Matrix4x4.Identity)
            }
            glDisable(GL_DEPTH_TEST)
        }
    }

    override fun onClose() {
        // Detaching the callback first keeps texture changes from reaching the sort thread during
        // shutdown; the texture itself is closed only when owned.
        splatTexture.textureBuffer.onTextureChange = {}
        if (ownsTexture) splatTexture.close()
        gaussianProg.close()
        textureProgram.close()
        debugSplatTextureProgram.close()
        backgroundRenderer.close()
        cameraObject.close()
        cameraConeObject?.close()
        backFrameBuffer = null
        sortThread?.exit()
    }

    override fun requestFrame(
        why: String,
        forMs: Long,
    ) {
        // Does nothing until a requester is attached.
        requestRender?.requestFrame(why, forMs)
    }

    /**
     * Requests frames after each sort, running the fade-in animation when the sorted count changed.
     */
    private inner class PostSortFrameTrigger {
        /**
         * getAndUpdate stores the new count and returns the previous one in one atomic step.
         */
        private val lastSortCount = AtomicInteger(0)

        fun onPostSort(sortCount: Int) {
            // Example: counts 1000 then 1500 ask for frames over blendInDuration; a repeated 1500
            // asks for a single frame.
            if (lastSortCount.getAndUpdate { sortCount } != sortCount) {
                requestFrame("Resorted vertices and blend animation with new count", programOptions.blendInDuration.inWholeMilliseconds)
            } else {
                // also request a frame when the count is unchanged
                requestFrame("Resorted vertices")
            }
        }
    }

    companion object {
        /**
         * The debug eye sits 3 along x and 1.5 up z, looking at the origin with z as up.
         */
        private val EXTERNAL_EYE = vec3(3f, 0f, 1.5f)
        private val EXTERNAL_UP = vec3(0f, 0f, 1f)
    }
}
