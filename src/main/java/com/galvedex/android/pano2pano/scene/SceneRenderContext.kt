/*
 * Describes the per-frame state that scenes read while drawing: the view-projection matrix, the
 * frame time and the active camera.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.pano2pano.GameCamera

interface SceneRenderContext {
    val vpMatrix: Matrix4x4
    val currentTime: Long
    val camera: GameCamera

    fun renderWithCamera(camera: GameCamera, block: () -> Unit)
}
