/*
 * Lets a Degrees value be written as a non-animated fixed angle.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.opengl.Degrees

val Degrees.fixed: FixedAngle
    get() = FixedAngle(this)
