/*
 * Lets a Float be written as a non-animated fixed float.
 */
package com.galvedex.android.imx.animation

val Float.fixed: FixedFloat
    get() = FixedFloat(this)
