/*
 * Converts SearchResultPropertyGroupJson to and from a JSON object that wraps one nested value
 * under the key property. In both directions the nested value goes through Moshi's adapter for
 * PropertyGroupJson, and any other key is skipped while reading.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultPropertyGroupJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultPropertyGroupJson>() {
    /**
     * The JSON key is property even though the Kotlin field is propertyGroup, and selectName does
     * not match the propertyGroup name given to moshi.adapter. Renaming either one must keep
     * writer.name in toJson in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("property")

    private val nullablePropertyGroupJsonAdapter: JsonAdapter<PropertyGroupJson?> =
            moshi.adapter<PropertyGroupJson?>(PropertyGroupJson::class.java, emptySet(), "propertyGroup")

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SearchResultPropertyGroupJson").append(')')
    }

    /**
     * A missing property key gives a null propertyGroup, and a second occurrence replaces the
     * first.
     */
    public override fun fromJson(reader: JsonReader): SearchResultPropertyGroupJson {
        var _reader_propertyGroup: PropertyGroupJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _reader_propertyGroup = nullablePropertyGroupJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultPropertyGroupJson(
            propertyGroup = _reader_propertyGroup
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchResultPropertyGroupJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("property")
        nullablePropertyGroupJsonAdapter.toJson(writer, value_.propertyGroup)
        writer.endObject()
    }
}
