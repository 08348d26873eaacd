package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.Degrees

/** The direction the UFO camera faces around the cone's axis. */
@JvmInline
value class Heading(val value: Degrees)

/** A change of a [Heading], added to its angle. */
@JvmInline
value class HeadingDelta(val value: Degrees)
