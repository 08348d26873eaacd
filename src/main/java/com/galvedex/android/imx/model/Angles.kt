package com.galvedex.android.imx.model

import android.os.Parcelable
import com.galvedex.android.opengl.Degrees
import kotlinx.parcelize.Parcelize

/**
 * An angle in degrees measured from a panorama's own start direction.
 */
@Parcelize
@JvmInline
value class PanoRelativeAngle(val value: Float) : Parcelable {
    /**
     * The world heading of this angle in a panorama turned by [horizontalAngle].
     */
    fun toWorldAngle(horizontalAngle: HorizontalAngle): WorldAngle = WorldAngle(value + horizontalAngle.value)

    operator fun plus(offset: Degrees): PanoRelativeAngle = PanoRelativeAngle(value + offset.asFloat())
}

/**
 * The world heading, in degrees, of a panorama's start direction.
 */
@JvmInline
value class HorizontalAngle(val value: Float) {
    fun toWorldAngle(): WorldAngle = WorldAngle(value)
}

/**
 * A heading in degrees in the floor plan's (world) frame.
 */
@JvmInline
value class WorldAngle(val value: Float) {
    /**
     * This heading as seen from inside a panorama turned by [horizontalAngle].
     */
    fun toPanoRelative(horizontalAngle: HorizontalAngle): PanoRelativeAngle =
        PanoRelativeAngle(value - horizontalAngle.value)
}

val Number.panoRelativeAngle: PanoRelativeAngle get() = PanoRelativeAngle(toFloat())

val Number.horizontalAngle: HorizontalAngle get() = HorizontalAngle(toFloat())

val Number.worldAngle: WorldAngle get() = WorldAngle(toFloat())

val Degrees.worldAngle: WorldAngle get() = WorldAngle(asFloat())
