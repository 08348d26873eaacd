package com.galvedex.android.imx.gaussiansplat.rendering.ufo

/** A position along a [ConeLine], as the parameter t: 0 at its first point, 1 at its second. */
@JvmInline
value class ConeLineT(val value: Float)

/** A change of a [ConeLineT], added to its parameter. */
@JvmInline
value class ConeLineTDelta(val value: Float)
