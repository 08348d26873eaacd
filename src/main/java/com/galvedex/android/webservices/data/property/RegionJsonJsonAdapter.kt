/*
 * Reads and writes RegionJson as a JSON object with an optional integer subdivisionId and an
 * optional string groupName, each through its own nullable adapter. fromJson fills locals as names
 * arrive, in any order, and builds the object once the closing brace is read. toJson emits both
 * names in a fixed order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.RegionJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RegionJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<RegionJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of("subdivisionId",
			"groupName")

	/**
	 * The boxed Integer class is used so that a JSON null maps to a Kotlin null rather than
	 * failing as a primitive int would.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
			emptySet(), "subdivisionId")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, emptySet(), "groupName")

	override fun toString(): String = buildString(32) {
			append("GeneratedJsonAdapter(").append("RegionJson").append(')')
		}

	override fun fromJson(reader: JsonReader): RegionJson {
		var subdivisionId: Int? = null
		var groupName: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> subdivisionId = nullableIntAdapter.fromJson(reader)
				1 -> groupName = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// A key absent from the input leaves its field null, and a key seen twice keeps the later
		// value.
		reader.endObject()
		return RegionJson(
			subdivisionId = subdivisionId,
			groupName = groupName,
		)
	}

	override fun toJson(writer: JsonWriter, value_: RegionJson?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("subdivisionId")
		nullableIntAdapter.toJson(writer, value_.subdivisionId)
		writer.name("groupName")
		nullableStringAdapter.toJson(writer, value_.groupName)
		writer.endObject()
	}
}
