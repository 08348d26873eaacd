package com.galvedex.android.util

/**
 * Reads the well-known-text (WKT) polygons the search services send: `POLYGON((x y, ...))` and
 * `MULTIPOLYGON(((x y, ...)), ...)`, where x is the longitude and y the latitude.
 */
class WKTUtil {
    companion object {
        private val RING = Regex("\\(([^()]*)\\)")

        /**
         * One polygon per ring of the text, each ring's points in order. Null when there is no
         * text or no ring with a readable point.
         */
        @JvmStatic
        fun parseWKTString(wkt: String?): ZGeoClipRegion? {
            val polygons = parseRings(wkt ?: return null)
            return if (polygons.isEmpty()) null else ZGeoClipRegion(polygons)
        }

        /**
         * A school attendance zone: read like any other WKT area.
         */
        @JvmStatic
        fun parseWKTStringForSchool(wkt: String?): ZGeoClipRegion? = parseWKTString(wkt)

        /**
         * The minimum bounding rectangle of every point in the text; null when there is none.
         */
        @JvmStatic
        fun convertMBR(wkt: String?): ZGeoRect? {
            val points = parseRings(wkt ?: return null).flatMap { it.points }
            if (points.isEmpty()) return null
            return points.drop(1).fold(ZGeoRect(points[0], points[0])) { rect, point -> rect.union(point) }
        }

        /**
         * The rectangle between the two corners; null when any coordinate is missing.
         */
        @JvmStatic
        fun convertMBR(minLatitude: Double?, minLongitude: Double?, maxLatitude: Double?, maxLongitude: Double?): ZGeoRect? {
            if (minLatitude == null || minLongitude == null || maxLatitude == null || maxLongitude == null) {
                return null
            }
            return ZGeoRect(ZGeoPoint(maxLatitude, maxLongitude), ZGeoPoint(minLatitude, minLongitude))
        }

        private fun parseRings(wkt: String): List<ZGeoPolygon> =
            RING.findAll(wkt).mapNotNull { ring ->
                val polygon = ZGeoPolygon()
                ring.groupValues[1].split(",").forEach { pair ->
                    val values = pair.trim().split(Regex("\\s+")).mapNotNull { it.toDoubleOrNull() }
                    if (values.size >= 2) {
                        polygon.addPoint(ZGeoPoint(values[1], values[0]))
                    }
                }
                polygon.takeIf { it.points.isNotEmpty() }
            }.toList()
    }
}
