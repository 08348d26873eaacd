/*
 * Converts ContactFormPropertyListingSubType to and from a JSON object with keys "is_FSBO" and
 * "is_FSBA", mapping them to isForSaleByOwner and isForSaleByAgent. One nullable Boolean adapter
 * from Moshi serves both keys. fromJson fills two local variables in whatever key order the input
 * uses and builds the object at the end, so a missing key leaves its flag null rather than false.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
class ContactFormPropertyListingSubTypeJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContactFormPropertyListingSubType>() {
	/**
	 * Position in this list is the index selectName returns: 0 for is_FSBO and 1 for is_FSBA.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("is_FSBO", "is_FSBA")

	/**
	 * javaObjectType selects the boxed Boolean class, which matches the Boolean? fields.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "isForSaleByOwner")

	@Suppress("UNCHECKED_CAST")
	override fun toString(): String = buildString(55) {
			append("GeneratedJsonAdapter(").append("ContactFormPropertyListingSubType").append(')')
	}

	@Suppress("UNCHECKED_CAST", "MISSING_DEPENDENCY_CLASS")
	override fun fromJson(reader: JsonReader): ContactFormPropertyListingSubType {
		var isForSaleByOwner: Boolean? = null
		var isForSaleByAgent: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> isForSaleByOwner = nullableBooleanAdapter.fromJson(reader)
				// For {"is_FSBA":true} only this second branch runs, giving owner null and agent
				// true.
				1 -> isForSaleByAgent = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ContactFormPropertyListingSubType(
			isForSaleByOwner = isForSaleByOwner,
			isForSaleByAgent = isForSaleByAgent,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ContactFormPropertyListingSubType?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("is_FSBO")
		nullableBooleanAdapter.toJson(writer, value_.isForSaleByOwner)
		writer.name("is_FSBA")
		nullableBooleanAdapter.toJson(writer, value_.isForSaleByAgent)
		writer.endObject()
	}
}
