package com.galvedex.android.imx.floorplan.model

import kotlin.math.roundToInt

/** A length in meters. */
@JvmInline
value class Meters(val value: Float) {
    fun toFeet(): Feet = Feet(value / METERS_PER_FOOT)

    private companion object {
        const val METERS_PER_FOOT = 0.3048f
    }
}

/** A length in feet. */
@JvmInline
value class Feet(val value: Float) {
    /** Whole feet and inches, rounded to the nearest inch: 3.5 feet gives 3' 6". */
    fun toDimensionsText(): String {
        val totalInches = (value * INCHES_PER_FOOT).roundToInt()
        return "${totalInches / INCHES_PER_FOOT}' ${totalInches % INCHES_PER_FOOT}\""
    }

    private companion object {
        const val INCHES_PER_FOOT = 12
    }
}

fun Float.getMeters(): Meters = Meters(this)
