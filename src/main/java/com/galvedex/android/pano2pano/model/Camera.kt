package com.galvedex.android.pano2pano.model

import com.galvedex.android.opengl.Radians
import com.galvedex.android.opengl.Vec3

/**
 * Where a panorama was captured in the world: its position and the yaw it faced.
 */
data class Camera(val position: Vec3, val yaw: Radians)
