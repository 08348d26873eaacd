// Stand-in for the app's OpenGL surface view (its GL-thread coroutine scopes and render loop are
// not rebuilt). It is a GLSurfaceView that remembers the renderer it was given and offers the
// scope type, render modes, renderer type and frame requests its callers name. Its own renderer
// type gets no GL thread, so such a renderer draws nothing, and work queued to its GL scope is
// dropped.
package com.galvedex.android.opengl

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.SurfaceHolder
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ZGLSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GLSurfaceView(context, attrs) {

    private var glRenderer: GLSurfaceView.Renderer? = null

    /** The view's own renderer handed to [setRenderer], null before. */
    val renderer: Renderer? get() = zglRenderer

    override fun setRenderer(renderer: GLSurfaceView.Renderer) {
        glRenderer = renderer
        super.setRenderer(renderer)
    }

    /** The view's own renderer; its render loop is not rebuilt, so this one gets no GL thread. */
    var zglRenderer: Renderer? = null
        private set

    fun setRenderer(renderer: Renderer?) {
        zglRenderer = renderer
    }

    /** Only a view that was given a GLSurfaceView renderer has a GL thread to resume or tell of its surface. */
    override fun onResume() {
        if (glRenderer != null) super.onResume()
    }

    override fun onPause() {
        if (glRenderer != null) super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (glRenderer != null) super.surfaceCreated(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        if (glRenderer != null) super.surfaceChanged(holder, format, w, h)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (glRenderer != null) super.surfaceDestroyed(holder)
    }

    override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
        if (glRenderer != null) super.surfaceRedrawNeeded(holder)
    }

    override fun surfaceRedrawNeededAsync(holder: SurfaceHolder, finishDrawing: Runnable) {
        if (glRenderer != null) super.surfaceRedrawNeededAsync(holder, finishDrawing) else finishDrawing.run()
    }

    /** Whether the surface gets depth and stencil buffers; only stored, no GL thread reads it. */
    var mode: Mode = Mode.ARGB_NO_DEPTH_NO_STENCIL

    /** Scope for the view's file and network work, cancelled when the view leaves its window. */
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Scopes for GL work; with no GL thread, work queued to the GL scope never runs. */
    val glScopes: GlCoroutineScopes = GlCoroutineScopes(
        background = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        eventual = OpenGlCoroutineScope(SupervisorJob() + NoGlThread),
    )

    /** Without a GL thread there is no render mode to change. */
    override fun setRenderMode(renderMode: Int) {
        if (glRenderer != null) super.setRenderMode(renderMode)
    }

    override fun onDetachedFromWindow() {
        ioScope.cancel()
        glScopes.background.cancel()
        glScopes.eventual.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Frame requests for this view: they mark the view's own renderer dirty for the time asked;
     * with no GL thread, no frame is drawn. [renderMode] is the mode the requests are for.
     */
    fun createRendererRequesterForMode(renderMode: RenderMode?): RenderRequester =
        object : RenderRequester {
            override fun requestFrame(why: String, forMs: Long) {
                (zglRenderer as? WhenDirtyRenderer)?.dirtyFor(forMs)
            }
        }

    /** Where GL work would be queued to the GL thread; there is none, so the work is dropped. */
    private object NoGlThread : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = Unit
    }

    /** The surface's buffers: colour only, or colour with depth and stencil. */
    enum class Mode {
        ARGB_NO_DEPTH_NO_STENCIL,
        ARGB_DEPTH_STENCIL,
    }

    /** A scope whose work runs on the GL thread; [glThread] is that thread once known. */
    class OpenGlCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
        var glThread: WeakReference<Thread>? = null
    }

    /** What draws into the view, called on its GL thread. */
    interface Renderer {
        fun onSurfaceCreated()

        fun onSurfaceChanged(width: Int, height: Int)

        fun onDrawFrame()
    }

    /** A renderer that draws only when asked: for a frame, or for every frame for a while. */
    interface WhenDirtyRenderer : Renderer {
        var requestRender: RenderRequester?

        fun dirtyFor(ms: Long)
    }

    /** Asks for frames to be drawn: one now, or all frames for the next [forMs] milliseconds. */
    interface RenderRequester {
        fun requestFrame(why: String, forMs: Long = 0L)

        fun requestFrame(why: String, durationToAnimate: Duration) =
            requestFrame(why, durationToAnimate.inWholeMilliseconds)
    }

    /** Whether frames are drawn only on request or continuously. */
    enum class RenderMode(val glRenderMode: Int) {
        WhenDirty(RENDERMODE_WHEN_DIRTY),
        Continuous(RENDERMODE_CONTINUOUSLY),
    }
}
