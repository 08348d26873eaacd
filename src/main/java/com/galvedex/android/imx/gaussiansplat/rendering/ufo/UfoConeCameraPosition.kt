/*
 * Camera pose on the cone path, made of an origin, a heading and a line position t, and compared
 * by value including the origin vector's contents.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.degrees

data class UfoConeCameraPosition(
    val origin: Vec3,
    val heading: Heading,
    val t: ConeLineT,
) {

    // Vec3 wraps an array, so equality and hashing go by its contents
    override fun equals(other: Any?): Boolean =
        other is UfoConeCameraPosition &&
            heading == other.heading &&
            t == other.t &&
            origin.contentEquals(other.origin)

    /**
     * Mixes t, heading and origin contents with the usual 31 multiplier, so it covers the same
     * three fields that equals compares.
     */
    override fun hashCode(): Int = (t.hashCode() * 31 + heading.hashCode()) * 31 + origin.contentHash()

    companion object {
        val Zero = UfoConeCameraPosition(origin = Vec3.origin, heading = Heading(0.degrees), t = ConeLineT(0.0f))
    }
}
