package com.galvedex.android.imx.animation

import com.galvedex.android.opengl.Vec3

/**
 * Create a fixed position
 */
public val Vec3.fixed: FixedPosition
    get() = FixedPosition(this)
