/*
 * Reads and writes ContactFormRenderData as a JSON object whose "data" key holds a nested
 * ContactFormRenderInternalData. The nested object is read and written by a Moshi adapter looked
 * up once for that type. This adapter handles only the outer object, skips unknown keys, and
 * leaves data null when the key is absent.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
class ContactFormRenderDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactFormRenderData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("data")

	private val nullableContactFormRenderInternalDataAdapter:
			JsonAdapter<ContactFormRenderInternalData?> =
			moshi.adapter(ContactFormRenderInternalData::class.java, emptySet(), "data")

	@Suppress("UNCHECKED_CAST")
	override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("ContactFormRenderData").append(')')
	}

	@Suppress("UNCHECKED_CAST", "MISSING_DEPENDENCY_CLASS")
	override fun fromJson(reader: JsonReader): ContactFormRenderData {
		var data: ContactFormRenderInternalData? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// The nested adapter consumes the whole value after the "data" key, which leaves
				// the reader ready for the next key.
				0 -> data = nullableContactFormRenderInternalDataAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ContactFormRenderData(
			data = data,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactFormRenderData?) {
		// Null input throws, and only the nested data field may be null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullableContactFormRenderInternalDataAdapter.toJson(writer, value_.data)
		writer.endObject()
	}
}
