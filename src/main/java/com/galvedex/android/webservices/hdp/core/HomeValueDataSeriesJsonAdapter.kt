/*
 * Maps HomeValueDataSeries to and from a JSON object with a "name" string and a "points" array.
 * Each array element is handled by whatever adapter Moshi resolves for HomeValueDataPoint, so this
 * class only deals with the outer object. fromJson matches keys against the prepared options,
 * skips any key it does not know, and builds the series at the end. toJson writes name and then
 * points.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class HomeValueDataSeriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeValueDataSeries>() {
    /**
     * The capacity of 41 is 21 prefix characters, plus 19 for HomeValueDataSeries, plus 1.
     */
    public override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(").
            append("HomeValueDataSeries").append(')').toString()

    /**
     * The position of each name gives its selectName result: 0 for name and 1 for points, as in
     * the when arms below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "points")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfHomeValueDataPointAdapter: JsonAdapter<List<HomeValueDataPoint>?> = moshi.
            adapter(Types.newParameterizedType(List::class.java, HomeValueDataPoint::class.java),
            emptySet(), "points")

    public override fun fromJson(reader: JsonReader): HomeValueDataSeries {
        reader.beginObject()
        var name: String? = null
        var points: List<HomeValueDataPoint>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)

                // An empty array gives an empty list, while a missing or null "points" gives null,
                // so callers must handle both cases.
                1 -> points = nullableListOfHomeValueDataPointAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
           }
       }
        reader.endObject()
        return HomeValueDataSeries(name, points)
    }

    public override fun toJson(writer: JsonWriter, value_: HomeValueDataSeries?) {
        // A null series throws here; wrap the adapter with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("points")
        nullableListOfHomeValueDataPointAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
