// Stand-in for the panorama OpenGL view (the renderer, with its surface renderer and GL program
// cache, is not rebuilt): a plain View that draws nothing. It keeps the settings and callbacks the
// panorama composable hands it, and only the members that composable calls.
package com.galvedex.android.imx.panorama.viewer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.panorama.viewer.tracker.FlingTrackerType
import com.galvedex.android.imx.experimentation.PanoramaNavigationMode
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.opengl.PerspectiveProjectionMatrix
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptions
import com.galvedex.android.pano2pano.scene.PanoramaIdToColorMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class PanoramaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {
    companion object {
        val defaultLoadingAnimationDuration: Duration = 250.milliseconds
    }

    var onPanningStateChange: ((PanningState) -> Unit)? = null
    var onPerspectiveChange: ((PerspectiveProjectionMatrix) -> Unit)? = null
    var onAngleChange: ((PanoRelativeAngle) -> Unit)? = null
    var onNavigate: (PanoramaId) -> Unit = {}
    var panoramaDebugOptions: PanoramaDebugOptions = PanoramaDebugOptions.allOff
    var panoramaNavigationMode: PanoramaNavigationMode = PanoramaNavigationMode.Control
    var panoramaLoadingAnimationDuration: Duration = defaultLoadingAnimationDuration
    var flingTrackerType: FlingTrackerType = FlingTrackerType.Control

    private var panningFinishedCallbackDelay = 0L
    private var animationsEnabled = true
    private var onReady: ((Boolean) -> Unit)? = null
    private var data: PanoramaViewData? = null

    fun setPanningFinishedCallbackDelay(delay: Long) {
        panningFinishedCallbackDelay = delay
    }

    fun setAreAnimationsEnabled(enabled: Boolean) {
        animationsEnabled = enabled
    }

    /** The view is ready once it holds panorama data. */
    fun setReady(onReady: (Boolean) -> Unit) {
        this.onReady = onReady
        onReady(data != null)
    }

    fun setPanoramaData(colorMap: PanoramaIdToColorMap, data: PanoramaViewData) {
        this.data = data
        onReady?.invoke(true)
    }

    fun handleAccessibilityAction(action: AccessibilityAction) = Unit

    fun onResume() = Unit

    fun onPause() = Unit

    fun onMove(deltaX: Float, deltaY: Float) = Unit

    fun clean() {
        data = null
        onReady?.invoke(false)
    }
}
