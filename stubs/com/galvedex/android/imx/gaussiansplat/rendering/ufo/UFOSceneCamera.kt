// Stand-in for the splat viewer's GL piece that draws nothing: the UFO scene's camera, which
// writes its view matrix for the frame and says whether it is still moving.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.MutableMatrix4x4

interface UFOSceneCamera {
    /** Writes the view matrix into [mvMatrix]; true while an animation is still running. */
    fun copyInto(mvMatrix: MutableMatrix4x4): Boolean
}
