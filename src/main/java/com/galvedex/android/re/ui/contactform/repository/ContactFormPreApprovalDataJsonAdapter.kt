/*
 * Maps ContactFormPreApprovalData to and from a JSON object with one "label" key, using a nullable
 * String adapter from Moshi for the value. fromJson starts with label null, reads keys until the
 * object ends, and builds the object last, so {} and {"other":1} both give a null label.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
class ContactFormPreApprovalDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactFormPreApprovalData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("label")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "label")

	@Suppress("UNCHECKED_CAST")
	override fun toString(): String = buildString(48) {
			append("GeneratedJsonAdapter(").append("ContactFormPreApprovalData").append(')')
	}

	@Suppress("UNCHECKED_CAST", "MISSING_DEPENDENCY_CLASS")
	override fun fromJson(reader: JsonReader): ContactFormPreApprovalData {
		var label: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// If "label" appears twice, the later value wins.
				0 -> label = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Both calls are needed: skipName drops the key and skipValue drops its whole
					// value, including any nested objects.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ContactFormPreApprovalData(
			label = label,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactFormPreApprovalData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("label")
		nullableStringAdapter.toJson(writer, value_.label)
		writer.endObject()
	}
}
