/*
 * Describes the per-frame state that scenes read while drawing: the view-projection matrix, the
 * frame time and the active camera.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.VPMatrix
import com.galvedex.android.pano2pano.GameCamera

interface SceneRenderContext {
    val vpMatrix: VPMatrix
    val currentTime: GameTime
    val camera: GameCamera
    val mode: SceneRenderMode

    fun renderWithCamera(camera: GameCamera, block: () -> Unit)

    /** Whether the frame is drawn for the screen or into the hit buffer that taps are read from. */
    enum class SceneRenderMode {
        Normal,
        HitBuffer,
    }
}
