/*
 * Converts a lot size, a number paired with its unit, between JSON and LotSizeJson. The
 * constructor fetches a boxed Double adapter for the amount and a separate adapter for the unit
 * type, and both methods reuse them. Reading accepts keys in either order and skips unknown ones,
 * and writing always emits both keys.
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
class LotSizeJsonJsonAdapter : JsonAdapter<LotSizeJson> {

	init {
		// Runs on every instance before the constructor body and reports its creation under a
		// fixed identifier.
		ReaperInternal.logMethodEntry(7937872080316555691)
	}

	private val options: JsonReader.Options
	private val doubleAdapter: JsonAdapter<Double>
	private val lotSizeUnitJsonAdapter: JsonAdapter<LotSizeUnitJson>

	constructor(moshi: Moshi) : super() {
		// Index 0 is "lotSize" and index 1 is "lotSizeUnit", which must stay aligned with the when
		// in fromJson.
		options = JsonReader.Options.of("lotSize", "lotSizeUnit")
		// The boxed Double adapter allows lotSize to be null.
		doubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "lotSize")
		lotSizeUnitJsonAdapter = moshi.adapter(LotSizeUnitJson::class.java, emptySet(), "lotSizeUnit")
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(LotSizeJson)"
	}

	override fun fromJson(reader: JsonReader): LotSizeJson {
		reader.beginObject()
		// Amount and unit are read independently, so the JSON can supply one without the other and
		// the missing one stays null.
		var lotSize: Double? = null
		var lotSizeUnit: LotSizeUnitJson? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> lotSize = doubleAdapter.fromJson(reader)
				1 -> lotSizeUnit = lotSizeUnitJsonAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return LotSizeJson(
			lotSize,
			lotSizeUnit
		)
	}

	override fun toJson(writer: JsonWriter, value_: LotSizeJson?) {
			// A null lot size is rejected rather than written as JSON null.
			if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("lotSize")
			doubleAdapter.toJson(writer, value_.lotSize)
			writer.name("lotSizeUnit")
			lotSizeUnitJsonAdapter.toJson(writer, value_.lotSizeUnit)
			writer.endObject()
	}
}
