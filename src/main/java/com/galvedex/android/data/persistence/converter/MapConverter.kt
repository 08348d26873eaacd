/*
 * Room type converter that turns a map from names to searched regions into JSON and back, using
 * one Moshi adapter built when the converter is constructed.
 */
package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.util.ZLog
import java.io.IOException
import javax.inject.Inject

/**
 * Stores the searched regions of a filter, by name, as JSON. Unreadable JSON is logged and reads
 * back as no regions.
 */
@ProvidedTypeConverter
class MapConverter @Inject constructor(moshi: Moshi) {
    private val jsonAdapter: JsonAdapter<Map<String, SearchHistoryItem>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, SearchHistoryItem::class.java)
    )

    @TypeConverter
    fun toMap(json: String): Map<String, SearchHistoryItem> =
        try {
            // fromJson yields null for the JSON literal null, and the two catches turn malformed
            // text and JSON of the wrong shape into null too, so all three end as the empty map
            // below.
            jsonAdapter.fromJson(json)
        } catch (e: JsonDataException) {
            ZLog.error(e)
            null
        } catch (e: IOException) {
            ZLog.error(e)
            null
        } ?: emptyMap()

    /**
     * An empty map is written as {} and reads back as an empty map.
     */
    @TypeConverter
    fun fromMap(map: Map<String, SearchHistoryItem>): String = jsonAdapter.toJson(map)
}
