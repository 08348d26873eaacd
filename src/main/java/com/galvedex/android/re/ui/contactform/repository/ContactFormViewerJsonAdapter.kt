/*
 * Reads and writes ContactFormViewer as a JSON object with the keys "auth", "lenderDetails"; each value goes to the Moshi
 * adapter of its type. Unknown keys are skipped and missing ones stay null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class ContactFormViewerJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactFormViewer>() {
	/**
	 * The position of each name here is the index selectName returns in fromJson, so reordering
	 * these strings means swapping the 0 and 1 branches there.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("auth", "lenderDetails")

	private val nullableContactFormAuthAdapter: JsonAdapter<ContactFormAuth?> =
			moshi.adapter(ContactFormAuth::class.java, emptySet(), "auth")

	private val nullableContactFormLenderDetailsAdapter: JsonAdapter<ContactFormLenderDetails?> =
			moshi.adapter(ContactFormLenderDetails::class.java, emptySet(), "lenderDetails")

	override fun toString(): String = buildString(39) {
			append("GeneratedJsonAdapter(").append("ContactFormViewer").append(')')
	}

	/**
	 * Both fields start null, so a missing key or an explicit JSON null leaves that field null; if
	 * a key repeats, the last value wins.
	 */
	override fun fromJson(reader: JsonReader): ContactFormViewer {
		var auth: ContactFormAuth? = null
		var lenderDetails: ContactFormLenderDetails? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns -1 for any name not in options.
			when (reader.selectName(options)) {
				0 -> auth = nullableContactFormAuthAdapter.fromJson(reader)
				1 -> lenderDetails = nullableContactFormLenderDetailsAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping the value as well leaves the reader at the next name, or at the end
					// of the object for endObject.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ContactFormViewer(
			auth = auth,
			lenderDetails = lenderDetails,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactFormViewer?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Both keys are always written, and a null field is handed to its nested adapter rather
		// than the key being dropped.
		writer.name("auth")
		nullableContactFormAuthAdapter.toJson(writer, value_.auth)
		writer.name("lenderDetails")
		nullableContactFormLenderDetailsAdapter.toJson(writer, value_.lenderDetails)
		writer.endObject()
	}
}
