/*
 * Converts a coordinate pair between JSON and LocationJson. A single boxed Double adapter reads
 * and writes both latitude and longitude, and either value may be null. Unknown keys are skipped
 * when reading, and both keys are always written.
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
class LocationJsonJsonAdapter : JsonAdapter<LocationJson> {

	init {
		// Runs on every instance before the constructor body and reports its creation under a
		// fixed identifier.
		ReaperInternal.logMethodEntry(8734165430336297423)
	}

	private val options: JsonReader.Options
	private val doubleAdapter: JsonAdapter<Double>

	constructor(moshi: Moshi) : super() {
		// Index 0 is latitude and index 1 is longitude, matching the when branches in fromJson.
		options = JsonReader.Options.of("latitude", "longitude")
		// The boxed Double type matches the nullable fields, and the "latitude" label only names
		// the lookup since longitude reuses this adapter.
		doubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(LocationJson)"
	}

	override fun fromJson(reader: JsonReader): LocationJson {
		reader.beginObject()
		// If a key is absent, its coordinate stays null, so {"latitude": 1.5} yields a null
		// longitude.
		var latitude: Double? = null
		var longitude: Double? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> latitude = doubleAdapter.fromJson(reader)
				1 -> longitude = doubleAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return LocationJson(
			latitude,
			longitude
		)
	}

	override fun toJson(writer: JsonWriter, value_: LocationJson?) {
			// A null location is rejected here instead of being written as JSON null.
			if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("latitude")
			doubleAdapter.toJson(writer, value_.latitude)
			writer.name("longitude")
			doubleAdapter.toJson(writer, value_.longitude)
			writer.endObject()
	}
}
