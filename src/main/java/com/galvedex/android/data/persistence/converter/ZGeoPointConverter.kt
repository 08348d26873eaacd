package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject

/**
 * Stores a point as "latitudeE6,longitudeE6", the point format of [ZGeoClipRegionConverter].
 * Text that does not hold two integers reads back as null.
 */
@ProvidedTypeConverter
class ZGeoPointConverter @Inject constructor() {
    @TypeConverter
    fun toZGeoPoint(str: String): ZGeoPoint? {
        val values = str.split(",").map { it.trim().toIntOrNull() }
        if (values.size != 2 || values[0] == null || values[1] == null) return null
        return ZGeoPoint(values[0]!!, values[1]!!)
    }

    @TypeConverter
    fun fromZGeoPoint(point: ZGeoPoint): String = "${point.latitudeE6},${point.longitudeE6}"
}
