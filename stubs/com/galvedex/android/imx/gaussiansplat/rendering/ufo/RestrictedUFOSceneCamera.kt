// Stand-in for the splat viewer's restricted orbit camera (the camera's motion and animation are
// not rebuilt): it declares the restriction its callers implement, which keeps the camera's pitch
// and position within an allowed region.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.Vec3

class RestrictedUFOSceneCamera {
    interface Restrict {
        fun restrictPitch(pitch: Degrees): Degrees

        /** The point nearest to [p] that the camera may take. */
        fun restrict(p: Vec3, preservePreference: PreservePreference): Vec3

        /** What a restriction keeps when it moves a point back into the allowed region. */
        enum class PreservePreference {
            Angle,
            Distance,
        }
    }
}
