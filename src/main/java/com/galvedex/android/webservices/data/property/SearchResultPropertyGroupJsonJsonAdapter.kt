/*
 * Reads and writes SearchResultPropertyGroupJson, whose JSON carries a single key, "property",
 * bound to the Kotlin field propertyGroup. fromJson hands that value to the PropertyGroupJson
 * adapter and skips every other key. toJson writes the nested object under the same key.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SearchResultPropertyGroupJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SearchResultPropertyGroupJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of("property")

	/**
	 * The label is the Kotlin field name, not the JSON key "property".
	 */
	private val nullablePropertyGroupJsonAdapter: JsonAdapter<PropertyGroupJson?> =
			moshi.adapter<PropertyGroupJson?>(PropertyGroupJson::class.java, emptySet(),
			"propertyGroup")

	override fun toString(): String = buildString(51) {
			append("GeneratedJsonAdapter(").append("SearchResultPropertyGroupJson").append(')')
		}

	/**
	 * A missing "property" key yields an object whose propertyGroup is null rather than an error.
	 */
	override fun fromJson(reader: JsonReader): SearchResultPropertyGroupJson {
		var propertyGroup: PropertyGroupJson? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> propertyGroup = nullablePropertyGroupJsonAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SearchResultPropertyGroupJson(
			propertyGroup = propertyGroup,
		)
	}

	override fun toJson(writer: JsonWriter, value_: SearchResultPropertyGroupJson?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("property")
		nullablePropertyGroupJsonAdapter.toJson(writer, value_.propertyGroup)
		writer.endObject()
	}
}
