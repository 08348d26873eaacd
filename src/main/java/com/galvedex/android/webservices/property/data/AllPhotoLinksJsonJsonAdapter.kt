/*
 * Maps a JSON object of six optional string lists to and from AllPhotoLinksJson. The six keys are
 * highResolution, medium, thumbnail, tv, tvCollection and tvHighResolution. One List<String>
 * adapter, fetched from Moshi at construction, serves all six keys in both fromJson and toJson, so
 * any change to how one list is read or written changes all of them.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class AllPhotoLinksJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllPhotoLinksJson>() {
    /**
     * selectName returns the matched key's position in this table, from 0 for highResolution to 5
     * for tvHighResolution. The numbered branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highResolution", "medium", "thumbnail", "tv",
        "tvCollection", "tvHighResolution")

    /**
     * Types.newParameterizedType keeps the String element type, which a raw List class would lose.
     * The name passed is only the first key that uses this adapter, although all six share it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "highResolution")

    /**
     * The capacity 39 is the exact length of the result: a 21-character prefix, the 17-character
     * type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AllPhotoLinksJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AllPhotoLinksJson {
        // Each list starts null, so a key missing from the input leaves its property null rather
        // than an empty list.
        var highResolution: List<String>? = null
        var medium: List<String>? = null
        var thumbnail: List<String>? = null
        var tv: List<String>? = null
        var tvCollection: List<String>? = null
        var tvHighResolution: List<String>? = null
        reader.beginObject()
        // Keys may arrive in any order. A repeated key is read again, and the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> highResolution = nullableListOfStringAdapter.fromJson(reader)
                1 -> medium = nullableListOfStringAdapter.fromJson(reader)
                2 -> thumbnail = nullableListOfStringAdapter.fromJson(reader)
                3 -> tv = nullableListOfStringAdapter.fromJson(reader)
                4 -> tvCollection = nullableListOfStringAdapter.fromJson(reader)
                5 -> tvHighResolution = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unrecognised key unread, so skipName must come before
                    // skipValue, or the loop would stall on the same name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllPhotoLinksJson(
            highResolution = highResolution,
            medium = medium,
            thumbnail = thumbnail,
            tv = tv,
            tvCollection = tvCollection,
            tvHighResolution = tvHighResolution
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllPhotoLinksJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are written in this fixed order, whatever order they were read in. A null
        // list is handed to the list adapter like any other value.
        writer.name("highResolution")
        nullableListOfStringAdapter.toJson(writer, value_.highResolution)
        writer.name("medium")
        nullableListOfStringAdapter.toJson(writer, value_.medium)
        writer.name("thumbnail")
        nullableListOfStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("tv")
        nullableListOfStringAdapter.toJson(writer, value_.tv)
        writer.name("tvCollection")
        nullableListOfStringAdapter.toJson(writer, value_.tvCollection)
        writer.name("tvHighResolution")
        nullableListOfStringAdapter.toJson(writer, value_.tvHighResolution)
        writer.endObject()
    }
}
