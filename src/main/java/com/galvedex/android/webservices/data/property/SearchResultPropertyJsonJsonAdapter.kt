/*
 * Converts SearchResultPropertyJson to and from a JSON object whose only recognised key,
 * "property", holds a nested PropertyJson handled by that type's own adapter. An unknown key has
 * its name and value skipped together, so the reader stays aligned on the next name. toJson throws
 * on a null root value and otherwise writes the one key, whose value may be null.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SearchResultPropertyJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SearchResultPropertyJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of("property")

	private val nullablePropertyJsonAdapter: JsonAdapter<PropertyJson?> =
			moshi.adapter<PropertyJson?>(PropertyJson::class.java, emptySet(), "property")

	override fun toString(): String = buildString(46) {
			append("GeneratedJsonAdapter(").append("SearchResultPropertyJson").append(')')
		}

	override fun fromJson(reader: JsonReader): SearchResultPropertyJson {
		var property: PropertyJson? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> property = nullablePropertyJsonAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// An empty object {} gives a SearchResultPropertyJson whose property is null.
		reader.endObject()
		return SearchResultPropertyJson(
			property = property,
		)
	}

	override fun toJson(writer: JsonWriter, value_: SearchResultPropertyJson?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("property")
		nullablePropertyJsonAdapter.toJson(writer, value_.property)
		writer.endObject()
	}
}
