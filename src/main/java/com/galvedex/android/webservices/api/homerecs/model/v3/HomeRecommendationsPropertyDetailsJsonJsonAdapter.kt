/*
 * Reads and writes HomeRecommendationsPropertyDetailsJson with Moshi. Reading takes one JSON
 * object and drops every key and value in it. Writing gives an empty object, because the class
 * holds no values.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeRecommendationsPropertyDetailsJsonJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
        JsonAdapter<HomeRecommendationsPropertyDetailsJson>() {

    override fun fromJson(reader: JsonReader): HomeRecommendationsPropertyDetailsJson {
        reader.beginObject()
        while (reader.hasNext()) {
            // Skipping the name and then its value keeps the reader on name/value pairs, so
            // hasNext turns false at the object's closing brace.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return HomeRecommendationsPropertyDetailsJson()
    }

    override fun toJson(writer: JsonWriter, value_: HomeRecommendationsPropertyDetailsJson?) {
        // Writing a null value throws here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationsPropertyDetailsJson").append(')')
    }
}
