// Stand-in for the panorama renderer's GL piece that draws nothing: a scene the panorama viewer
// shows, drawn for a frame's render context, and the panorama scene it ends on.
package com.galvedex.android.pano2pano.scene

interface Scene {
    fun render(context: SceneRenderContext)

    fun final(): SphericalCuboidPanoramaScene
}
