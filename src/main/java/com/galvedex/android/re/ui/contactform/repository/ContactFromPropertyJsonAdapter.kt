/*
 * Reads and writes ContactFromProperty as a JSON object with the keys "address", "listingSubType"; each value goes to the Moshi
 * adapter of its type. Unknown keys are skipped and missing ones stay null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class ContactFromPropertyJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactFromProperty>() {
	private val options: JsonReader.Options = JsonReader.Options.of("address", "listingSubType")

	private val nullableContactFormAddressAdapter: JsonAdapter<ContactFormAddress?> =
			moshi.adapter(ContactFormAddress::class.java, emptySet(), "address")

	private val nullableContactFormPropertyListingSubTypeAdapter: JsonAdapter<ContactFormPropertyListingSubType?> =
			moshi.adapter(ContactFormPropertyListingSubType::class.java, emptySet(), "listingSubType")

	override fun toString(): String = buildString(41) {
			append("GeneratedJsonAdapter(").append("ContactFromProperty").append(')')
	}

	override fun fromJson(reader: JsonReader): ContactFromProperty {
		var address: ContactFormAddress? = null
		var listingSubType: ContactFormPropertyListingSubType? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> address = nullableContactFormAddressAdapter.fromJson(reader)
				1 -> listingSubType = nullableContactFormPropertyListingSubTypeAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ContactFromProperty(
			address = address,
			listingSubType = listingSubType,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactFromProperty?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("address")
		nullableContactFormAddressAdapter.toJson(writer, value_.address)
		writer.name("listingSubType")
		nullableContactFormPropertyListingSubTypeAdapter.toJson(writer, value_.listingSubType)
		writer.endObject()
	}
}
