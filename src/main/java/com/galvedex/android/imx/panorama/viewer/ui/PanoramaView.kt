/*
 * Shows a panorama image on an OpenGL surface and turns touch drags, flings, taps, long presses,
 * device tilt and accessibility actions into rotations on a SurfaceRenderer that is built when the
 * view is attached to a window. Data from setPanoramaData is held until the renderer reports its
 * first committed frame. It is then sent as a new texture when the panorama id changes, or as an
 * absolute rotation when the id is the same. Pan state, angle changes, perspective changes and
 * readiness are reported through nullable callback properties. Angle events are coalesced on the
 * main looper, and delayed pan-finished events run in a main-thread coroutine scope that clean
 * cancels.
 */
package com.galvedex.android.imx.panorama.viewer.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.experimentation.PanoramaInteractionMode
import com.galvedex.android.imx.experimentation.PanoramaNavigationMode
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.model.WorldAngle
import com.galvedex.android.imx.model.panoRelativeAngle
import com.galvedex.android.imx.model.worldAngle
import com.galvedex.android.imx.panorama.viewer.tracker.FlingTracker
import com.galvedex.android.imx.panorama.viewer.tracker.FlingTrackerType
import com.galvedex.android.imx.panorama.viewer.tracker.PhoneOrientationTracker
import com.galvedex.android.imx.panorama.viewer.tracker.TouchListener
import com.galvedex.android.imx.panorama.viewer.tracker.TouchTracker
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.GlResourceLruCache
import com.galvedex.android.opengl.LazyTexture
import com.galvedex.android.opengl.PerspectiveProjectionMatrix
import com.galvedex.android.opengl.Texture
import com.galvedex.android.opengl.ZGLSurfaceView
import com.galvedex.android.opengl.degrees
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptions
import com.galvedex.android.pano2pano.scene.PanoramaDestination
import com.galvedex.android.pano2pano.scene.PanoramaIdToColorMap

import java.util.concurrent.atomic.AtomicReference

import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Renders a Panorama associated with the IMX Panorama Data provided in the [setPanoramaData] method.
 * Supports panning through touch gestures and the tilting the device. Be sure to call [onResume] and [onPause]
 * to correctly enable and disable background threads which updates the state of the panorama. When the
 * view will no longer be displayed call [clean] to cleanup resources.
 */
@StabilityInferred(parameters = 0)
public class PanoramaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ZGLSurfaceView(context, attrs), TouchListener {
  public companion object {
    public val DefaultLoadingAnimationDuration: Duration = 250.milliseconds

    /**
     * Caps for fling results, in degrees. Yaw and pitch bound the size of one fling, and the speed
     * caps both flings and accessibility animations.
     */
    private val MaxYawFling: Degrees = 60.degrees
    private val MaxPitchFling: Degrees = 45.degrees
    private val MaxFlingSpeedDegreesPerSecond = 90.degrees

    // Accessibility steps: the widest horizontal step, and the vertical step.
    private val ALLY_MAX_X_ROTATIONAL_DEGREES = 45.degrees
    private val ALLY_Y_ROTATIONAL_DEGREES = 15.degrees
  }

  /** Callback invoked when a long-press occurs. */
  public var longTapCallback: ((PanoRelativeAngle) -> Unit)? = null

  /** Event captures pan lifecycle including panning in process and when finished panning. */
  public var onPanningStateChange: ((PanningState) -> Unit)? = null

  /** Callback invoked when the panorama has changed perspective. */
  public var onPerspectiveChange: ((PerspectiveProjectionMatrix) -> Unit)? = null
    set(value) {
      // Replays the last matrix recorded by doPerspectiveChange, so a listener set after the first
      // perspective change still receives the current projection at once.
      field = value
      @Suppress("LambdaIsInAWrongPlace")
      perspectiveMatrix?.run { value?.invoke(this) }
    }

  /** Callback invoked when the viewing angle changes. */
  public var onAngleChange: ((PanoRelativeAngle) -> Unit)? = null

  /** Callback when the panorama is ready to be displayed */
  public var isReady: ((isReady: Boolean) -> Unit)? = null

  /** Callback invoked when the user navigates to another panorama. */
  public var onNavigate: (PanoramaId) -> Unit = {}

  /**
   * Debug options forwarded to the renderer.
   */
  public var panoramaDebugOptions: PanoramaDebugOptions = PanoramaDebugOptions.allOff
    set(value) {
      // Before attach there is no renderer, so the value is only stored; onAttachedToWindow passes
      // the stored value into the renderer's constructor.
      field = value
      glRenderer?.panoramaDebugOptions = value
    }

  /**
   * Navigation mode forwarded to the renderer; it also decides how taps are handled.
   */
  public var panoramaNavigationMode: PanoramaNavigationMode = PanoramaNavigationMode.Control
    set(value) {
      field = value
      glRenderer?.panoramaNavigationMode = value
    }

  /**
   * The duration of time that it takes to animate when a panorama loads.
   */
  public var panoramaLoadingAnimationDuration: Duration = DefaultLoadingAnimationDuration

  /**
   * Time delay before triggering a pan finished event
   */
  public var panningFinishedCallbackDelay: Long = 750

  /**
   * Whether the renderer animates; read when the view is attached to a window.
   */
  public var areAnimationsEnabled: Boolean = true

  /**
   * Data waiting to be applied once the surface renderer is ready.
   */
  private var panoramaViewDataToApply: PanoramaViewData? = null

  /**
   * Runs delayed pan-state callbacks on the main thread; clean cancels its children but leaves the
   * scope usable.
   */
  private val scope = CoroutineScope(Dispatchers.Main)

  internal val animationScope = CoroutineScope(Dispatchers.Main)

  private var glRenderer: SurfaceRenderer? = null
  private var horizontalAngle: HorizontalAngle? = null
  /**
   * Id of the panorama whose texture was last sent to the renderer. A matching id makes postBitmap
   * rotate instead of reloading.
   */
  private var lastBitmapKey: String? = null
  private var panningStateChangeJob: Job? = null
  private var perspectiveMatrix: PerspectiveProjectionMatrix? = null
  /**
   * Set only by onSurfaceRendererReady; until then setData stores the data instead of drawing it.
   */
  private var isSurfaceRendererReady = false
  private val angleChangeEventHandler = Handler(Looper.getMainLooper())

  private val touchTracker: TouchTracker

  private val phoneOrientationTracker: PhoneOrientationTracker

  /**
   * Determines how the panorama changes views based on touch position.
   */
  public var flingTrackerType: FlingTrackerType
    get() = touchTracker.flingTrackerType
    set(value) {
      touchTracker.flingTrackerType = value
    }

  /**
   * Keeping the EGL context across pauses preserves GL resources, such as the cached textures,
   * while the view is paused.
   */
  init {
    setPreserveEGLContextOnPause(true)
    setRenderer(glRenderer)

    // Scaled touch slop multiplied by density; for example, a slop of 16 px at density 2 gives 32.
    val maxLength = ViewConfiguration.get(context).scaledTouchSlop * resources.displayMetrics.density

    touchTracker = TouchTracker(this, maxLength)

    setOnTouchListener(touchTracker)
    // The orientation tracker receives the touch tracker, and it reports rotation matrices back
    // through onOrientationListener.
    phoneOrientationTracker = PhoneOrientationTracker(touchTracker, ::onOrientationListener)
  }

  /**
   * Reads the angle when it runs, not when it is posted, so a coalesced event reports the latest
   * rotation.
   */
  private val fireAngleChangeEventRunnable = Runnable {
    panoRelativeAngle()?.let { onAngleChange?.invoke(it) }
  }

  /**
   * Holds at most two textures keyed by panorama id, so switching back to the previous panorama
   * can reuse its texture; the bitmap is wrapped lazily.
   */
  private val textureCache = GlResourceLruCache<String, Bitmap, LazyTexture>(2) { _, bmp ->
    Texture.lazyLoad(bmp)
  }

  /**
   * Written by setPanoramaData and read when a new texture is posted.
   */
  private val panoramaIdToColorMap: AtomicReference<PanoramaIdToColorMap> =
    AtomicReference(PanoramaIdToColorMap())

  /**
   * Called by the renderer. Storing the matrix lets the onPerspectiveChange setter replay it to
   * later subscribers.
   */
  internal fun doPerspectiveChange(perspectiveProjectionMatrix: PerspectiveProjectionMatrix) {
    perspectiveMatrix = perspectiveProjectionMatrix
    onPerspectiveChange?.invoke(perspectiveProjectionMatrix)
  }

  override fun onLongPressStarted() {
    // The wait is twice the system long-press timeout; a 400 ms timeout gives 800 ms before
    // delivery is checked.
    val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong() * 2
    postDelayed(
      object : Runnable {
        override fun run() {
          deliverLongPressIfNotCanceled()
        }
      },
      longPressTimeout
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Renderer settings are copied at attach time. Later changes to the loading duration,
    // areAnimationsEnabled or onNavigate do not reach an existing renderer.
    val shaderCache = PanoramaGlProgramCache(resources)
    val interpolator = ClassicAlphaBlendInterpolator()
    val panoramaFadeTransitionDuration = panoramaLoadingAnimationDuration
    val areAnimationsEnabled = this.areAnimationsEnabled
    val onFirstFrameCommitCallback = ::onSurfaceRendererReady
    val onPerspectiveChanged = ::doPerspectiveChange

    val renderer = SurfaceRenderer(
      shaderCache,
      interpolator,
      panoramaFadeTransitionDuration,
      areAnimationsEnabled,
      onFirstFrameCommitCallback,
      onPerspectiveChanged,
      onNavigate,
      panoramaDebugOptions,
      panoramaNavigationMode
    )
    // Camera animations report panning state immediately, with no pan-finished delay.
    renderer.onCameraAnimation = { state ->
      when (state) {
        CameraAnimationState.Start -> changePanningState(PanningState.Active)
        CameraAnimationState.Stop -> changePanningState(PanningState.Finished)
      }
    }

    glRenderer = renderer
    setRenderer(renderer)
  }

  internal fun postAngleChangeEvent() {
    // Removing the pending runnable first means a burst of rotations leaves at most one queued
    // angle event.
    angleChangeEventHandler.removeCallbacks(fireAngleChangeEventRunnable)
    angleChangeEventHandler.post(fireAngleChangeEventRunnable)
  }

  override fun onDetachedFromWindow() {
    // Clearing lastBitmapKey makes the next data for the same panorama load a fresh texture
    // instead of only rotating, because the cache and renderer were released here.
    textureCache.evictAll()
    glRenderer?.close()
    glRenderer = null
    lastBitmapKey = null
    super.onDetachedFromWindow()
  }

  /**
   * Synchronized with setData, so data stored before readiness is either applied here or drawn
   * directly by setData.
   */
  @Synchronized
  internal fun onSurfaceRendererReady() {
    isSurfaceRendererReady = true
    panoramaViewDataToApply?.let { setData(it) }
  }

  private fun deliverLongPressIfNotCanceled() {
    // The long tap is cancelled before the callback runs, so one press delivers at most once.
    // Angle 0 is used when no angle can be computed.
    if (touchTracker.isLongTapActive) {
      touchTracker.cancelLongTap()
      longTapCallback?.invoke(panoRelativeAngle() ?: 0.panoRelativeAngle)
    }
  }

  override fun onMove(deltaX: Float, deltaY: Float) {
    changePanningState(PanningState.Active)
    // deltaX is negated, so a drag to the right lowers yaw. The offset is temporary until
    // onPanFinished commits it.
    rotatePano((-deltaX).degrees, deltaY.degrees, temporary = true, absolute = false)
  }

  override fun onPanFinished(
    deltaX: Float,
    deltaY: Float
  ) {
    rotatePano((-deltaX).degrees, deltaY.degrees, temporary = false, absolute = false)
    // Pan finished is reported after panningFinishedCallbackDelay (750 ms by default). A new drag
    // within that time calls changePanningState, which cancels the pending report.
    changePanningState(PanningState.Finished, panningFinishedCallbackDelay)
  }

  override fun onFling(flingPosition: FlingTracker.Position) {
    // Velocity divided by 25 becomes degrees; a velocityX of 2000 gives 80, which coerceAbsolute
    // bounds with MaxYawFling. The result is negated, matching the drag direction in onMove.
    val yaw = (flingPosition.velocityX / 25f)
      .degrees
      .coerceAbsolute(MaxYawFling)
      .unaryMinus()
    val pitch =
      (flingPosition.velocityY / 25f)
        .degrees
        .coerceAbsolute(MaxPitchFling)

    // The speed uses the same scale. A speed of 3000 gives 120 degrees per second, which is capped
    // to 90.
    glRenderer?.animateFling(yaw, pitch, (abs(flingPosition.speed / 25f)).degrees.coerceAtMost(MaxFlingSpeedDegreesPerSecond))
  }

  @Suppress("ComplexMethod")
  override fun onTap(x: Float, y: Float) {
    // Any tap ends panning at once, even in PanAndFlingOnly mode, where the tap is otherwise
    // ignored.
    changePanningState(PanningState.Finished)

    val interactionMode = panoramaNavigationMode.interactionMode
    when (interactionMode) {
      PanoramaInteractionMode.TapAnywhereByAngle, PanoramaInteractionMode.TapAnywhere -> {
        glRenderer?.tap(x, y)
      }
      PanoramaInteractionMode.PanAndFlingOnly -> {
        // DO NOTHING
      }
    }
  }

  private fun changePanningState(newState: PanningState, after: Long? = null) {
    // Without a callback nothing happens, and any delayed job already pending is left to run.
    val callback = onPanningStateChange ?: return
    // Every state change cancels a pending delayed one, so an older Finished never arrives after a
    // newer state.
    panningStateChangeJob?.cancel()

    if (after != null) {
      panningStateChangeJob = scope.launch {
        delay(after)
        callback(newState)
      }
    } else {
      callback(newState)
    }
  }

  private fun animate(
    yawDelta: Degrees,
    pitchDelta: Degrees
  ) {
    // Accessibility steps reuse the fling animation at the fixed maximum speed.
    glRenderer?.animateFling(yawDelta, pitchDelta, MaxFlingSpeedDegreesPerSecond)
  }

  private fun rotatePano(
    yaw: Degrees,
    pitch: Degrees,
    temporary: Boolean,
    absolute: Boolean
  ) {
    // Absolute rotation sets the final yaw and pitch. Relative rotation adds to the current
    // offset, which is kept as temporary or committed according to temporary.
    if (absolute) {
      glRenderer?.setOffsetAbsolute(yaw, pitch)
    } else {
      glRenderer?.setOffset(yaw, pitch, temporary)
    }
    postAngleChangeEvent()
  }

  /**
   * Expresses the renderer's world yaw relative to the panorama's horizontalAngle. Without a
   * horizontal angle, the raw world value is treated as pano-relative. Null only when no renderer
   * exists.
   */
  private fun panoRelativeAngle(): PanoRelativeAngle? {
    val worldAngle = glRenderer?.getCurrentYawAngle()?.worldAngle
    val panoAngle = horizontalAngle?.let {
      if (worldAngle != null) {
        worldAngle.toPanoRelative(it)
      } else {
        null
      }
    } ?: worldAngle?.let { it.value.panoRelativeAngle }
    return panoAngle
  }

  public val worldAngle: WorldAngle?
    get() = glRenderer?.getCurrentYawAngle()?.worldAngle

  /**
   * Same computation as panoRelativeAngle(), exposed as a property.
   */
  public val panoRelativeAngle: PanoRelativeAngle?
    get() {
      val panoAngle = horizontalAngle?.let { horizontalAngleValue ->
        worldAngle?.let { currentAngle ->
          currentAngle.toPanoRelative(horizontalAngleValue)
        }
      } ?: worldAngle?.let { it.value.panoRelativeAngle }
      return panoAngle
    }

  // This is a callback used as part of Phone Tilting for Panorama Pan/Fling
  internal fun onOrientationListener(matrix: FloatArray) {
    // Device-tilt matrices are forwarded only while a renderer exists.
    glRenderer?.setDeviceOrientation(matrix)
  }

  /**
   * Stops pending callbacks and drops queued data, but leaves the renderer and texture cache
   * alone; detaching releases those.
   */
  public fun clean() {
    longTapCallback = null
    panningStateChangeJob?.cancel()
    panningStateChangeJob = null
    panoramaViewDataToApply = null
    scope.coroutineContext.cancelChildren()
    animationScope.coroutineContext.cancelChildren()
  }

  public fun setPanoramaData(colorMap: PanoramaIdToColorMap, data: PanoramaViewData) {
    // The map is stored before setData, so a texture posted by this call uses the new colors.
    panoramaIdToColorMap.set(colorMap)
    setData(data)
  }

  public fun handleAccessibilityAction(action: AccessibilityAction) {
    when (action) {
      is PanoramaAction -> {
        handlePanoramaAction(action)
      }
    }
  }

  private fun handlePanoramaAction(action: PanoramaAction) {
    val renderer = glRenderer ?: return
    // Horizontal steps come from Degrees.evenlyDivideCircle of the renderer's horizontal field of
    // view, clamped between 0 and 45 degrees. Vertical steps are a fixed 15 degrees, and up is
    // positive pitch.
    val maxXYRotationStep = Degrees.evenlyDivideCircle(renderer.fovX).coerceIn(
      min = 0f.degrees,
      max = ALLY_MAX_X_ROTATIONAL_DEGREES
    )
    val rotation: Pair<Degrees, Degrees> = when (action) {
      is PanoramaAction.PanLeft -> -maxXYRotationStep to 0f.degrees
      is PanoramaAction.PanRight -> maxXYRotationStep to 0f.degrees
      is PanoramaAction.PanDown -> 0f.degrees to -ALLY_Y_ROTATIONAL_DEGREES
      is PanoramaAction.PanUp -> 0f.degrees to ALLY_Y_ROTATIONAL_DEGREES
    }

    animate(rotation.first, rotation.second)
  }

  @Suppress("LongMethod", "NestedBlockDepth")
  @Synchronized
  private fun setData(data: PanoramaViewData) {
    // Resetting the tracker discards any gesture in progress from the previous data.
    touchTracker.reset()
    if (!isSurfaceRendererReady) {
      // Only the latest data is kept; an earlier call's data is overwritten.
      panoramaViewDataToApply = data
      return
    }
    drawBitmap(data)
  }

  private fun drawBitmap(data: PanoramaViewData) {
    if (!isSurfaceRendererReady) {
      return
    }
    val renderer = glRenderer
    // A renderer and an attached display are both needed to post; otherwise createAndWait
    // schedules a retry.
    if (renderer != null && display != null) {
      postBitmap(renderer, data)
    } else {
      createAndWait(data)
    }
  }

  private fun createAndWait(data: PanoramaViewData): Boolean {
    val renderer = glRenderer
    return if (renderer != null && display != null) {
      postBitmap(renderer, data)
      false
    } else {
      val wait: Long = 100
      // Retries through drawBitmap every 100 ms until a renderer and display exist.
      postDelayed({ drawBitmap(data) }, wait)
      true
    }
  }

  private fun postBitmap(currentRenderer: SurfaceRenderer, data: PanoramaViewData) {
    val panoramaId = data.panoramaIdAndLocation.id.id
    // A new id loads and fades in a texture; the same id only rotates to the supplied viewing
    // angle.
    if (lastBitmapKey != panoramaId) {
      lastBitmapKey = panoramaId

      try {
        val startingYawAngle = data.startAngle ?: 0.panoRelativeAngle
        val offsetYawAngle = data.currentViewingAngle?.yaw ?: 0f.degrees
        // The shown yaw is the start angle plus the current viewing yaw; for example, a start of
        // 90 degrees and an offset of 30 gives 120.
        val displayYaw = startingYawAngle + offsetYawAngle
        // The bitmap is supplied only when the id is not already cached.
        val texture = textureCache.get(panoramaId) { data.image }
        val fadeDuration = currentRenderer.setNewTexture(
          newTexture = texture,
          transition = data.transition,
          startAngle = displayYaw,
          newPitch = data.currentViewingAngle?.pitch ?: 0f.degrees,
          horizontalAngle = data.horizontalAngle,
          panoIdAndLocation = data.panoramaIdAndLocation,
          panoramaDestinations = data.interactionDestinations.mapNotNull {
            // Destinations for which classify returns null are dropped.
            PanoramaDestination.classify(
              fromTo = data.panoramaIdAndLocation.location to it.panoLocation,
              panoramaId = it.panoramaId,
              departureAngle = it.departureAngle,
              horizontalAngle = data.horizontalAngle
            )
          },
          destinationColorMap = panoramaIdToColorMap.get()
        )

        // Stored after setNewTexture returns, so the angle event posted next is computed against
        // the new panorama's reference.
        horizontalAngle = data.horizontalAngle
        postAngleChangeEvent()

        val fromYawVal = 0
        val fadeDurationInt = fadeDuration.duration.inWholeMilliseconds

        // A single-value animator animates nothing; it only times the renderer's fade duration.
        // isReady receives false at start and true at end or cancel.
        val animator = ValueAnimator.ofInt(fromYawVal).apply {
          addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {
              isReady?.invoke(false)
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
              isReady?.invoke(true)
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {
              isReady?.invoke(true)
            }

            override fun onAnimationRepeat(animation: android.animation.Animator) {
            }
          })

          interpolator = LinearInterpolator()
          duration = fadeDurationInt
        }
        // Started from the main dispatcher, because ValueAnimator needs a Looper thread.
        animationScope.launch {
          animator.start()
        }
      } catch (e: IllegalArgumentException) {
        // The panorama could not be shown; it is skipped.
        lastBitmapKey = null
      }
    } else {
      // For a panorama already shown, only a supplied viewing angle changes anything; without one,
      // nothing happens.
      data.currentViewingAngle?.also {
        rotatePano(it.yaw, it.pitch, temporary = false, absolute = true)
      }
    }
  }
}
