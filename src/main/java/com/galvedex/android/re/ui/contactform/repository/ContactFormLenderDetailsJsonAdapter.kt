/*
 * Reads and writes ContactFormLenderDetails as a JSON object whose single key "preapproval" maps
 * to the preapprovalData field. The nested value goes to a Moshi adapter for
 * ContactFormPreApprovalData, which reads or writes the inner object, so this adapter handles only
 * the outer braces and the key. Any other key is skipped, and a missing key leaves the field null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
class ContactFormLenderDetailsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactFormLenderDetails>() {
	/**
	 * Index 0 is the only match, and every other key gives -1 in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("preapproval")

	private val nullableContactFormPreApprovalDataAdapter: JsonAdapter<ContactFormPreApprovalData?>
			= moshi.adapter(ContactFormPreApprovalData::class.java, emptySet(), "preapprovalData")

	@Suppress("UNCHECKED_CAST")
	override fun toString(): String = buildString(46) {
			append("GeneratedJsonAdapter(").append("ContactFormLenderDetails").append(')')
	}

	@Suppress("UNCHECKED_CAST", "MISSING_DEPENDENCY_CLASS")
	override fun fromJson(reader: JsonReader): ContactFormLenderDetails {
		var preapprovalData: ContactFormPreApprovalData? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> preapprovalData = nullableContactFormPreApprovalDataAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ContactFormLenderDetails(
			preapprovalData = preapprovalData,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactFormLenderDetails?) {
		// Null input throws, and only the nested value may be null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("preapproval")
		nullableContactFormPreApprovalDataAdapter.toJson(writer, value_.preapprovalData)
		writer.endObject()
	}
}
