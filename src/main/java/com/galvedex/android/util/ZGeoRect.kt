package com.galvedex.android.util

import android.graphics.Point
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * A latitude/longitude box given by its north-east and south-west corners.
 * Moshi writes it (a clip region's bounding rect) through its generated adapter, ZGeoRectJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class ZGeoRect : Serializable {

    /**
     * Turns screen pixels of a map into points and back.
     */
    interface MapProjection {
        fun fromPixels(point: Point?): ZGeoPoint?

        fun toPixels(location: ZGeoPoint?): Point?
    }

    var neCorner: ZGeoPoint
        private set
    var swCorner: ZGeoPoint
        private set

    /**
     * The box spanned by two corners, in either order.
     */
    constructor(a: ZGeoPoint, b: ZGeoPoint) {
        neCorner = ZGeoPoint(max(a.latitude, b.latitude), max(a.longitude, b.longitude))
        swCorner = ZGeoPoint(min(a.latitude, b.latitude), min(a.longitude, b.longitude))
    }

    constructor(north: Double, east: Double, south: Double, west: Double) :
        this(ZGeoPoint(north, east), ZGeoPoint(south, west))

    constructor(other: ZGeoRect) : this(other.neCorner, other.swCorner)

    /**
     * The box centred on [center], [widthE6] wide and [heightE6] high, in millionths of a degree.
     */
    constructor(center: ZGeoPoint, widthE6: Int, heightE6: Int) : this(
        center.latitude + heightE6 / E6 / 2,
        center.longitude + widthE6 / E6 / 2,
        center.latitude - heightE6 / E6 / 2,
        center.longitude - widthE6 / E6 / 2,
    )

    /**
     * The box reaching [radiusMeters] from [center] to the north, south, east and west.
     */
    constructor(center: ZGeoPoint, radiusMeters: Double) : this(
        center.latitude + latitudeDegrees(radiusMeters),
        center.longitude + longitudeDegrees(radiusMeters, center.latitude),
        center.latitude - latitudeDegrees(radiusMeters),
        center.longitude - longitudeDegrees(radiusMeters, center.latitude),
    )

    val center: ZGeoPoint
        get() = ZGeoPoint((neCorner.latitude + swCorner.latitude) / 2, (neCorner.longitude + swCorner.longitude) / 2)

    val latitudeSpan: Int
        get() = neCorner.latitudeE6 - swCorner.latitudeE6

    val longitudeSpan: Int
        get() = neCorner.longitudeE6 - swCorner.longitudeE6

    val width: Int
        get() = longitudeSpan

    val height: Int
        get() = latitudeSpan

    /**
     * Both corners lie on the globe and the north-east corner is not south or west of the other.
     */
    val isValid: Boolean
        get() = isValidLatitude(neCorner.latitude) && isValidLatitude(swCorner.latitude) &&
            isValidLongitude(neCorner.longitude) && isValidLongitude(swCorner.longitude) &&
            neCorner.latitude >= swCorner.latitude && neCorner.longitude >= swCorner.longitude

    /**
     * The whole box lies north of the equator and west of Greenwich.
     */
    val isInNorthWestQuadrant: Boolean
        get() = swCorner.latitude >= 0 && neCorner.longitude <= 0

    /**
     * The Google Maps zoom level that shows the whole box on a phone-sized map.
     */
    val googleMapsZoomLevel: Int
        get() = getGoogleMapsZoomLevel(DEFAULT_MAP_SIZE_DP)

    /**
     * The Google Maps zoom level that shows the whole box on a map [mapSize] pixels across.
     */
    fun getGoogleMapsZoomLevel(mapSize: Double): Int {
        val spanDegrees = max(abs(longitudeSpan), abs(latitudeSpan)) / E6
        if (spanDegrees <= 0.0 || mapSize <= 0.0) return MAX_ZOOM
        val zoom = floor(ln(360.0 * mapSize / (TILE_SIZE * spanDegrees)) / ln(2.0)).toInt()
        return zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)
    }

    fun contains(point: ZGeoPoint?): Boolean {
        if (point == null) return false
        return point.latitude <= neCorner.latitude && point.latitude >= swCorner.latitude &&
            point.longitude <= neCorner.longitude && point.longitude >= swCorner.longitude
    }

    fun contains(rect: ZGeoRect?): Boolean = rect != null && contains(rect.neCorner) && contains(rect.swCorner)

    /**
     * Grows this box to take in [point] and returns it.
     */
    fun union(point: ZGeoPoint): ZGeoRect {
        neCorner = ZGeoPoint(max(neCorner.latitude, point.latitude), max(neCorner.longitude, point.longitude))
        swCorner = ZGeoPoint(min(swCorner.latitude, point.latitude), min(swCorner.longitude, point.longitude))
        return this
    }

    /**
     * Grows this box to take in [rect] and returns it; without a [rect] the box stays as it is.
     */
    fun union(rect: ZGeoRect?): ZGeoRect {
        if (rect == null) return this
        union(rect.neCorner)
        return union(rect.swCorner)
    }

    /**
     * Grows this box about its centre until each side spans at least [MIN_SPAN_DEGREES], so a
     * single point or a tiny region still gives the map an area to show.
     */
    fun saveMinBounds() {
        val c = center
        val halfLat = max(neCorner.latitude - swCorner.latitude, MIN_SPAN_DEGREES) / 2
        val halfLon = max(neCorner.longitude - swCorner.longitude, MIN_SPAN_DEGREES) / 2
        neCorner = ZGeoPoint(c.latitude + halfLat, c.longitude + halfLon)
        swCorner = ZGeoPoint(c.latitude - halfLat, c.longitude - halfLon)
    }

    /**
     * True when the two boxes share any point; a missing box shares none.
     */
    fun rectIntersect(rect: ZGeoRect?): Boolean = rect != null &&
        swCorner.latitude <= rect.neCorner.latitude && rect.swCorner.latitude <= neCorner.latitude &&
            swCorner.longitude <= rect.neCorner.longitude && rect.swCorner.longitude <= neCorner.longitude

    /**
     * Swaps latitude and longitude in both corners, for boxes built with the two mixed up. A
     * second call restores the box. Returns whether the flipped box is valid and in the
     * north-west quadrant; the box stays flipped either way.
     */
    fun flipCoordinates(): Boolean {
        val ne = neCorner
        val sw = swCorner
        neCorner = ZGeoPoint(ne.longitude, ne.latitude)
        swCorner = ZGeoPoint(sw.longitude, sw.latitude)
        return isValid && isInNorthWestQuadrant
    }

    /**
     * Equal to within [APPROX_E6] millionths of a degree at each corner.
     */
    fun approxEquals(other: ZGeoRect?): Boolean {
        if (other == null) return false
        return abs(neCorner.latitudeE6 - other.neCorner.latitudeE6) <= APPROX_E6 &&
            abs(neCorner.longitudeE6 - other.neCorner.longitudeE6) <= APPROX_E6 &&
            abs(swCorner.latitudeE6 - other.swCorner.latitudeE6) <= APPROX_E6 &&
            abs(swCorner.longitudeE6 - other.swCorner.longitudeE6) <= APPROX_E6
    }

    /**
     * A hash that approximately equal boxes share: the centre rounded to a coarse grid.
     */
    fun approxHashCode(): Int {
        val center = center
        return 31 * (center.latitudeE6 / APPROX_HASH_E6) + center.longitudeE6 / APPROX_HASH_E6
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZGeoRect) return false
        return neCorner == other.neCorner && swCorner == other.swCorner
    }

    override fun hashCode(): Int = 31 * neCorner.hashCode() + swCorner.hashCode()

    override fun toString(): String = "ne=$neCorner sw=$swCorner"

    companion object {
        private const val serialVersionUID = 1L

        private const val E6 = 1_000_000.0
        private const val METERS_PER_DEGREE_LATITUDE = 111_320.0
        private const val METERS_PER_MILE = 1609.344
        private const val TILE_SIZE = 256.0
        private const val DEFAULT_MAP_SIZE_DP = 360.0
        private const val MIN_ZOOM = 2
        private const val MAX_ZOOM = 21
        private const val APPROX_E6 = 100
        private const val APPROX_HASH_E6 = 1000
        private const val MIN_SPAN_DEGREES = 0.01

        private fun latitudeDegrees(meters: Double): Double = meters / METERS_PER_DEGREE_LATITUDE

        private fun longitudeDegrees(meters: Double, latitude: Double): Double {
            val cos = kotlin.math.cos(Math.toRadians(latitude))
            return if (cos <= 0.0) 180.0 else min(180.0, meters / (METERS_PER_DEGREE_LATITUDE * cos))
        }

        @JvmStatic
        fun isValidLatitude(latitude: Double): Boolean = latitude >= -90.0 && latitude <= 90.0

        @JvmStatic
        fun isValidLongitude(longitude: Double): Boolean = longitude >= -180.0 && longitude <= 180.0

        @JvmStatic
        fun pointFromCoords(latitude: Double, longitude: Double): ZGeoPoint = ZGeoPoint(latitude, longitude)

        /**
         * Great-circle distance between two points in miles.
         */
        @JvmStatic
        fun distanceInMiles(a: ZGeoPoint, b: ZGeoPoint): Double = a.distanceInMetersFrom(b) / METERS_PER_MILE

        /**
         * True when the two points are drawn fewer than [pixels] pixels apart on the map.
         */
        @JvmStatic
        fun pointsCloserThanPixels(a: ZGeoPoint?, b: ZGeoPoint?, projection: MapProjection?, pixels: Int): Boolean {
            if (a == null || b == null || projection == null) return false
            val pa = projection.toPixels(a) ?: return false
            val pb = projection.toPixels(b) ?: return false
            val dx = (pa.x - pb.x).toDouble()
            val dy = (pa.y - pb.y).toDouble()
            return dx * dx + dy * dy < pixels.toDouble() * pixels
        }
    }
}
