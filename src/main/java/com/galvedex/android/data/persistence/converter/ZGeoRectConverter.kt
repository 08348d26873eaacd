package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galvedex.android.util.ZGeoRect
import javax.inject.Inject

/**
 * Stores a rectangle as its north-east and south-west corners, "latE6,lonE6;latE6,lonE6".
 * Text that does not hold both corners reads back as null.
 */
@ProvidedTypeConverter
class ZGeoRectConverter @Inject constructor() {
    private val pointConverter = ZGeoPointConverter()

    @TypeConverter
    fun toZGeoRect(str: String): ZGeoRect? {
        val corners = str.split(";").map { pointConverter.toZGeoPoint(it) }
        if (corners.size != 2 || corners[0] == null || corners[1] == null) return null
        return ZGeoRect(corners[0]!!, corners[1]!!)
    }

    @TypeConverter
    fun fromZGeoRect(rect: ZGeoRect): String =
        pointConverter.fromZGeoPoint(rect.neCorner) + ";" + pointConverter.fromZGeoPoint(rect.swCorner)
}
