package com.galvedex.android.util

import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A point on the earth in degrees. The E6 forms are the degrees times one million, rounded.
 * Moshi writes it (in a clip region's polygons) through its generated adapter, ZGeoPointJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class ZGeoPoint(
    val latitude: Double,
    val longitude: Double,
) : Serializable {

    /**
     * A point from degrees times one million.
     */
    constructor(latE6: Int, lngE6: Int) : this(latE6 / E6, lngE6 / E6)

    val latitudeE6: Int
        get() = (latitude * E6).roundToInt()

    val longitudeE6: Int
        get() = (longitude * E6).roundToInt()

    /**
     * Great-circle distance to [other] in meters.
     */
    fun distanceInMetersFrom(other: ZGeoPoint): Double {
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(other.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(other.longitude - longitude)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a.coerceIn(0.0, 1.0)))
    }

    /**
     * Distance to [other] in whole meters; a null point counts as infinitely far.
     */
    fun distanceFrom(other: ZGeoPoint?): Int {
        if (other == null) return Int.MAX_VALUE
        return distanceInMetersFrom(other).roundToInt()
    }

    /**
     * A rect reaching [delta] degrees from this point in each direction.
     */
    fun toPointZGeoRect(delta: Double): ZGeoRect =
        ZGeoRect(latitude + delta, longitude + delta, latitude - delta, longitude - delta)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZGeoPoint) return false
        return latitudeE6 == other.latitudeE6 && longitudeE6 == other.longitudeE6
    }

    override fun hashCode(): Int = 31 * latitudeE6 + longitudeE6

    override fun toString(): String = "$latitude,$longitude"

    companion object {
        private const val serialVersionUID = 1L

        private const val E6 = 1_000_000.0

        const val EARTH_RADIUS_METERS = 6_371_008.8

        /**
         * Half the side, in degrees, of the rect [toPointZGeoRect] builds around a lone point.
         */
        private const val POINT_RECT_DELTA = 0.005

        @JvmStatic
        fun toPointZGeoRect(latitude: Double, longitude: Double): ZGeoRect =
            ZGeoPoint(latitude, longitude).toPointZGeoRect(POINT_RECT_DELTA)
    }
}
