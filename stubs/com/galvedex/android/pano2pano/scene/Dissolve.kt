// Stand-in for the panorama renderer's GL piece that draws nothing: the dissolve from one
// panorama scene to the next. The cross-fade is not drawn; the destination shows at once.
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.animation.time.AnimationTime

@Suppress("UNUSED_PARAMETER")
fun dissolveTo(source: SceneAndCamera, destination: SceneAndCamera, animationTime: AnimationTime): SceneAndCamera =
    destination
