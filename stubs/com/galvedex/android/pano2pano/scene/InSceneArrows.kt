// Stand-in for the panorama renderer's GL piece that draws nothing: which destinations get arrows
// drawn in the scene.
package com.galvedex.android.pano2pano.scene

enum class InSceneArrows {
    Off,
    All,
    ClassB,
}
