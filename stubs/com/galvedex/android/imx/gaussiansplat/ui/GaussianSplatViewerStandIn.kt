// Stand-in for the splat viewer (the Gaussian-splat GL renderer, its camera and touch handling are
// not rebuilt): an empty box where the scene would be drawn. It takes the parameters the splat
// screen passes and reports no camera, interaction or session events.
package com.galvedex.android.imx.gaussiansplat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.gaussiansplat.network.FileMonitor
import com.galvedex.android.imx.animation.time.LongAverage
import com.galvedex.android.imx.gaussiansplat.rendering.GaussianProgram
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTexture
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoBackground
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoConeCameraPosition
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ZGL3DGSUFORenderer
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.GlCoroutineScopes
import com.galvedex.android.opengl.ZGLSurfaceView
import com.galvedex.android.opengl.degrees

@Composable
fun GaussianSplatViewer(
    modifier: Modifier = Modifier,
    fileMonitor: FileMonitor,
    createSplatTexture: (GlCoroutineScopes, Int) -> SplatTexture,
    programOptions: GaussianProgram.Options,
    rendererOptions: ZGL3DGSUFORenderer.Options,
    renderMode: ZGLSurfaceView.RenderMode? = null,
    renderingStatsOptions: RenderingStatsOptions = RenderingStatsOptions.Off,
    entryAnimation: EntryAnimation = EntryAnimation.None,
    shouldDisplayUfoWhileLoading: Boolean = false,
    showFovDebug: Boolean = false,
    showConeCenter: Boolean = false,
    background: UfoBackground = UfoBackground.None,
    cameraRestrictions: CameraRestrictions = CameraRestrictions.None,
    entryCameraPosition: UfoConeCameraPosition? = null,
    entryAnimationStartCameraPosition: UfoConeCameraPosition? = null,
    fov: Degrees = 90.degrees,
    onInteractionStateChange: (UfoInteractionState) -> Unit = {},
    onCameraPositionChange: (UfoConeCameraPosition) -> Unit = {},
    onRotation: (Degrees) -> Unit = {},
    onDistance: (inward: Boolean, distanceRatioFromOrigin: Float) -> Unit = { _, _ -> },
    onUfoSessionEnd: (LongAverage) -> Unit = {},
) {
    Box(modifier = modifier)
}
