/*
 * Converts SearchResultPropertyJson to and from a JSON object that wraps a single PropertyJson
 * under the key property. The adapter Moshi returns for PropertyJson parses and writes the nested
 * value. It is fetched once in the constructor and reused for every call.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultPropertyJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultPropertyJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("property")

    private val nullablePropertyJsonAdapter: JsonAdapter<PropertyJson?> =
            moshi.adapter<PropertyJson?>(PropertyJson::class.java, emptySet(), "property")

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SearchResultPropertyJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchResultPropertyJson {
        var _reader_property: PropertyJson? = null
        // beginObject and endObject require the value to be a JSON object, and the loop must
        // consume every member before endObject.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _reader_property = nullablePropertyJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultPropertyJson(
            property = _reader_property
        )
    }

    /**
     * Passing null throws instead of writing a JSON null, so a caller that may hold null needs the
     * nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchResultPropertyJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("property")
        nullablePropertyJsonAdapter.toJson(writer, value_.property)
        writer.endObject()
    }
}
