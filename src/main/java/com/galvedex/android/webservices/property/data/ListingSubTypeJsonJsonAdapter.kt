/*
 * Converts an object of seven flags between JSON and ListingSubTypeJson. A single boxed Boolean
 * adapter, fetched from Moshi in the constructor, reads and writes every flag, so any flag may
 * also be null. fromJson accepts keys in any order and skips unknown ones, and toJson writes all
 * seven keys in the order listed here.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * to change how moshi serializes to/from Json
 */
@StabilityInferred(parameters = 0)
class ListingSubTypeJsonJsonAdapter : JsonAdapter<ListingSubTypeJson> {

	/**
	 * Runs on every instance before the constructor body and reports its creation under a fixed
	 * identifier.
	 */
	init {
		ReaperInternal.logMethodEntry(-5043526587405602580)
	}

	private val options: JsonReader.Options
	private val booleanAdapter: JsonAdapter<Boolean>

	constructor(moshi: Moshi) : super() {
		// The order must match the when in fromJson: "isOpenHouse" is index 5, so selectName
		// returning 5 fills isOpenHouse.
		options = JsonReader.Options.of("isFSBA", "isFSBO", "isNewConstruction", "isBankOwned", "isForAuction", "isOpenHouse", "isComingSoon")
		// javaObjectType asks for the java.lang.Boolean adapter rather than the primitive one,
		// which matches the nullable fields. The "isFSBA" label only names the lookup.
		booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFSBA")
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(ListingSubTypeJson)"
	}

	override fun fromJson(reader: JsonReader): ListingSubTypeJson {
		reader.beginObject()
		// A key missing from the JSON leaves its flag null, not false.
		var isFSBA: Boolean? = null
		var isFSBO: Boolean? = null
		var isNewConstruction: Boolean? = null
		var isBankOwned: Boolean? = null
		var isForAuction: Boolean? = null
		var isOpenHouse: Boolean? = null
		var isComingSoon: Boolean? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> isFSBA = booleanAdapter.fromJson(reader)
				1 -> isFSBO = booleanAdapter.fromJson(reader)
				2 -> isNewConstruction = booleanAdapter.fromJson(reader)
				3 -> isBankOwned = booleanAdapter.fromJson(reader)
				4 -> isForAuction = booleanAdapter.fromJson(reader)
				5 -> isOpenHouse = booleanAdapter.fromJson(reader)
				6 -> isComingSoon = booleanAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ListingSubTypeJson(
			isFSBA,
			isFSBO,
			isNewConstruction,
			isBankOwned,
			isForAuction,
			isOpenHouse,
			isComingSoon
		)
	}

	override fun toJson(writer: JsonWriter, value_: ListingSubTypeJson?) {
			// A null object here is rejected rather than written as JSON null.
			if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("isFSBA")
			booleanAdapter.toJson(writer, value_.isFSBA)
			writer.name("isFSBO")
			booleanAdapter.toJson(writer, value_.isFSBO)
			writer.name("isNewConstruction")
			booleanAdapter.toJson(writer, value_.isNewConstruction)
			writer.name("isBankOwned")
			booleanAdapter.toJson(writer, value_.isBankOwned)
			writer.name("isForAuction")
			booleanAdapter.toJson(writer, value_.isForAuction)
			writer.name("isOpenHouse")
			booleanAdapter.toJson(writer, value_.isOpenHouse)
			writer.name("isComingSoon")
			booleanAdapter.toJson(writer, value_.isComingSoon)
			writer.endObject()
	}
}
