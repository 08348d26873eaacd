/*
 * Holds the time, view-projection matrix and camera used for scene rendering. It can run a block
 * with a different camera swapped in for the duration of the block.
 */
package com.galvedex.android.imx.panorama.viewer.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.VPMatrix
import com.galvedex.android.pano2pano.GameCamera
import com.galvedex.android.pano2pano.scene.SceneRenderContext

@StabilityInferred(parameters = 0)
class MutableSceneRenderContext(
    override var currentTime: GameTime,
    override var vpMatrix: VPMatrix,
    override var camera: GameCamera,
    override var mode: SceneRenderContext.SceneRenderMode,
) : SceneRenderContext {

    override fun renderWithCamera(camera: GameCamera, block: () -> Unit) {
        val prevCamera = this.camera
        this.camera = camera
        try {
            block()
        } finally {
            // Restoring in finally means an exception from the block still leaves the previous
            // camera in place.
            this.camera = prevCamera
        }
    }
}
