/*
 * Room converters that turn a RegionType column into JSON text and back through one Moshi adapter,
 * built once from the injected Moshi. Because the class is a provided converter, Room uses the
 * instance handed to the database builder.
 */
package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZLog
import java.io.IOException
import javax.inject.Inject

/**
 * Stores a region type as its JSON. Unreadable JSON is logged and reads back as null.
 */
@ProvidedTypeConverter
class RegionTypeConverter @Inject constructor(moshi: Moshi) {
    private val jsonAdapter: JsonAdapter<RegionType> = moshi.adapter(RegionType::class.java)

    /**
     * Room calls this on read. JsonDataException covers JSON of the wrong shape and IOException
     * covers malformed text.
     */
    @TypeConverter
    fun toRegionType(json: String): RegionType? =
        try {
            jsonAdapter.fromJson(json)
        } catch (e: JsonDataException) {
            ZLog.error(e)
            null
        } catch (e: IOException) {
            ZLog.error(e)
            null
        }

    /**
     * Writing yields text for any non-null region type.
     */
    @TypeConverter
    fun fromRegionType(regionType: RegionType): String = jsonAdapter.toJson(regionType)
}
