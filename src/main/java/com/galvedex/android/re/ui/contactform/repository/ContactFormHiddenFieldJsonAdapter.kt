/*
 * Converts ContactFormHiddenField to and from a JSON object keyed "name" and "value", sending both
 * fields through one nullable String adapter taken from Moshi. Reading collects the values in
 * local variables and builds the object only after the closing brace, so absent keys stay null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
class ContactFormHiddenFieldJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactFormHiddenField>() {
	/**
	 * Index order here must match the when branches in fromJson: 0 is name and 1 is value.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "name")

	@Suppress("UNCHECKED_CAST")
	override fun toString(): String = buildString(44) {
			append("GeneratedJsonAdapter(").append("ContactFormHiddenField").append(')')
	}

	@Suppress("UNCHECKED_CAST", "MISSING_DEPENDENCY_CLASS")
	override fun fromJson(reader: JsonReader): ContactFormHiddenField {
		var name: String? = null
		var value: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A repeated key overwrites the earlier value, so {"name":"a","name":"b"} yields name
			// "b".
			when (reader.selectName(options)) {
				0 -> name = nullableStringAdapter.fromJson(reader)
				1 -> value = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Dropping both the key and its value keeps the reader aligned on the next
					// key, so extra fields from the server are ignored.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ContactFormHiddenField(
			name = name,
			value = value,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactFormHiddenField?) {
		// Null input throws instead of being written as JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Keys are written in a fixed order, and a null field is handed to the String adapter as
		// it is.
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.name("value")
		nullableStringAdapter.toJson(writer, value_.value)
		writer.endObject()
	}
}
