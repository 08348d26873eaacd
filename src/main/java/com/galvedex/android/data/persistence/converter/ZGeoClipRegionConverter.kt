/*
 * Converts a ZGeoClipRegion to and from a compact text column for Room: polygons are joined by
 * "|", the points of a polygon by ";", and each point is written as "latitudeE6,longitudeE6"
 * integers. A region with nothing to write is stored as the marker "NULL", and both that marker
 * and an empty string read back as null. A separate reader parses a JSON form through Moshi and
 * falls back to an empty region when parsing fails. The class is a provided converter, so Room
 * uses the injected instance rather than building its own.
 */
package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.util.ZLog
import java.io.IOException
import javax.inject.Inject

@ProvidedTypeConverter
class ZGeoClipRegionConverter @Inject constructor(moshi: Moshi) {
    companion object {
        private const val LAT_LON_DELIMITER = ","
        private const val POINT_DELIMITER = ";"
        private const val POLYGON_DELIMITER = "|"
        private const val NULL = "NULL"
    }

    private val jsonAdapter: JsonAdapter<ZGeoClipRegion> = moshi.adapter(ZGeoClipRegion::class.java)

    @TypeConverter
    fun toZGeoClipRegion(str: String): ZGeoClipRegion? {
        return when {
            // Both the "NULL" marker and an empty column give null, not an empty region.
            str == NULL || str == "" -> null
            else -> {
                ZGeoClipRegion(
                    str.split(POLYGON_DELIMITER).map { polygon ->
                        ZGeoPolygon().apply {
                            // Only the first two comma-separated parts of a point are read, and
                            // the point is kept only if both parse as Int; "12,34" adds
                            // ZGeoPoint(12, 34), while "12,abc" adds nothing.
                            polygon.split(POINT_DELIMITER).forEach { point ->
                                point.split(LAT_LON_DELIMITER)
                                    .map { value ->
                                        value.toIntOrNull()
                                    }
                                    .also { validValues ->
                                        if (validValues[0] != null && validValues[1] != null) {
                                            addPoint(
                                                ZGeoPoint(
                                                    validValues[0]!!,
                                                    validValues[1]!!
                                                )
                                            )
                                        }
                                    }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Not registered with Room, so it is only reached by direct calls. A JSON or IO error is
     * logged, and that error or a null result from fromJson (such as the JSON literal null)
     * returns an empty ZGeoClipRegion instead.
     */
    fun toZGeoClipRegionUsingMoshi(json: String): ZGeoClipRegion {
        var zGeoClipRegion: ZGeoClipRegion? = null
        try {
            zGeoClipRegion = jsonAdapter.fromJson(json)
        } catch (e: JsonDataException) {
            ZLog.error(e)
        } catch (ie: IOException) {
            ZLog.error(ie)
        }
        return zGeoClipRegion ?: ZGeoClipRegion()
    }

    @TypeConverter
    fun fromZGeoClipRegion(zGeoClipRegion: ZGeoClipRegion): String {
        // Polygons with no points are dropped and null points are skipped; polygons [(1,2),(3,4)]
        // and [(5,6)] become "1,2;3,4|5,6".
        val retValue = zGeoClipRegion.polygons
            .filter { it.points.isNotEmpty() }
            .map { polygon ->
                polygon.points
                    .filterNotNull()
                    .map { point ->
                        "${point.latitudeE6}$LAT_LON_DELIMITER${point.longitudeE6}"
                    }
                    .joinToString(separator = POINT_DELIMITER)
            }
            .joinToString(separator = POLYGON_DELIMITER)

        // When nothing is left the "NULL" marker is stored, so a region with no points comes back
        // from toZGeoClipRegion as null.
        return retValue.ifEmpty { NULL }
    }
}
