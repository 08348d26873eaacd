/*
 * Converts between JSON objects and ProviderInfoJson, whose three fields are nullable strings that
 * share one String adapter. fromJson matches each key against a prebuilt name table, keeps the
 * values for ssid, disclaimer and providerLogo, and skips any other key. toJson writes the same
 * three names back in a fixed order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ProviderInfoJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ProviderInfoJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ProviderInfoJson>() {
	/**
	 * Positions in this list are the branch numbers in fromJson, so 0 is ssid, 1 is disclaimer and
	 * 2 is providerLogo; reordering the list without the when branches would swap fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("ssid",
			"disclaimer",
			"providerLogo")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "ssid")

	/**
	 * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the class name and 1
	 * for the bracket.
	 */
	override fun toString(): String = buildString(38) {
			append("GeneratedJsonAdapter(").append("ProviderInfoJson").append(')')
		}

	override fun fromJson(reader: JsonReader): ProviderInfoJson {
		var ssid: String? = null
		var disclaimer: String? = null
		var providerLogo: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> ssid = nullableStringAdapter.fromJson(reader)
				1 -> disclaimer = nullableStringAdapter.fromJson(reader)
				2 -> providerLogo = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ProviderInfoJson(
			ssid = ssid,
			disclaimer = disclaimer,
			providerLogo = providerLogo,
		)
	}

	override fun toJson(writer: JsonWriter, value_: ProviderInfoJson?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("ssid")
		nullableStringAdapter.toJson(writer, value_.ssid)
		writer.name("disclaimer")
		nullableStringAdapter.toJson(writer, value_.disclaimer)
		writer.name("providerLogo")
		nullableStringAdapter.toJson(writer, value_.providerLogo)
		writer.endObject()
	}
}
