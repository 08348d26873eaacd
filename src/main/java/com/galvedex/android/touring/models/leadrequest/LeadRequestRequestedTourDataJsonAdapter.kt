/*
 * Converts LeadRequestRequestedTourData to and from a JSON object that holds date and time
 * strings. fromJson matches names through the options table, reads both values through the same
 * String delegate, and builds the data class after the object closes. toJson writes date, then
 * time. Both are required: a JSON null fails at once with its path, absence fails after the whole
 * object is read, and any other names are skipped.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [LeadRequestRequestedTourData]: Moshi finds it by
 * name through the class's @JsonClass(generateAdapter = true). Non-null properties must be present
 * and not null, except those with a default, which keep it when absent.
 */
class LeadRequestRequestedTourDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadRequestRequestedTourData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "time",
        )

    /**
     * One non-null String adapter reads and writes both properties. The name passed is only the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): LeadRequestRequestedTourData {
        var date: String? = null
        var time: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'date' was null at ${reader.path}")
                1 -> time = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'time' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"date":"d"}, the error names time at the path left after endObject. If both are
        // missing, date is reported first.
        return LeadRequestRequestedTourData(
            date = date ?: throw JsonDataException("Required value 'date' missing at ${reader.path}"),
            time = time ?: throw JsonDataException("Required value 'time' missing at ${reader.path}"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeadRequestRequestedTourData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("LeadRequestRequestedTourData").append(')')
        }
}
