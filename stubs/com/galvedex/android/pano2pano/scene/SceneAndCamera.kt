// Stand-in for the panorama renderer's GL piece that draws nothing: a scene with the camera it is
// seen through; rendering draws the scene with that camera in the context.
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.pano2pano.GameCamera

data class SceneAndCamera(val scene: Scene, val camera: GameCamera) {
    fun render(context: SceneRenderContext) {
        context.renderWithCamera(camera) { scene.render(context) }
    }
}
