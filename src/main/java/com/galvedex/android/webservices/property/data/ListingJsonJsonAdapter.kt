/*
 * Converts a listing object between JSON and ListingJson by matching six field names. The
 * constructor asks Moshi once for one adapter per distinct field type, and fromJson and toJson
 * both reuse them. The single String adapter serves marketingStatus, providerListingID and palsId.
 * Reading accepts keys in any order and tolerates missing or extra keys, while writing emits all
 * six keys in one fixed order.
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
class ListingJsonJsonAdapter : JsonAdapter<ListingJson> {

	/**
	 * Runs on every instance before the constructor body and reports its creation under a fixed
	 * identifier.
	 */
	init {
		ReaperInternal.logMethodEntry(-5198351010615908799)
	}

	private val options: JsonReader.Options
	private val listingStatusJsonAdapter: JsonAdapter<ListingStatusJson>
	private val stringAdapter: JsonAdapter<String>
	private val contingentListingTypeJsonAdapter: JsonAdapter<ContingentListingTypeJson>
	private val listingSubTypeJsonAdapter: JsonAdapter<ListingSubTypeJson>

	constructor(moshi: Moshi) : super() {
		// selectName returns a name's index in this list, so the order here must match the when
		// branches in fromJson. For example, "providerListingID" is index 3 and lands in
		// providerListingID.
		options = JsonReader.Options.of("listingStatus", "marketingStatus", "contingentListingType", "providerListingID", "listingSubType", "palsId")
		listingStatusJsonAdapter = moshi.adapter(ListingStatusJson::class.java, emptySet(), "listingStatus")
		// The field name passed only labels this lookup, and the same String adapter is reused for
		// all three string fields.
		stringAdapter = moshi.adapter(String::class.java, emptySet(), "marketingStatus")
		contingentListingTypeJsonAdapter = moshi.adapter(ContingentListingTypeJson::class.java, emptySet(), "contingentListingType")
		listingSubTypeJsonAdapter = moshi.adapter(ListingSubTypeJson::class.java, emptySet(), "listingSubType")
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(ListingJson)"
	}

	override fun fromJson(reader: JsonReader): ListingJson {
		reader.beginObject()
		// Each field starts as null, so a key absent from the JSON leaves its constructor argument
		// null.
		var listingStatus: ListingStatusJson? = null
		var marketingStatus: String? = null
		var contingentListingType: ContingentListingTypeJson? = null
		var providerListingID: String? = null
		var listingSubType: ListingSubTypeJson? = null
		var palsId: String? = null

		while (reader.hasNext()) {
			// If a key appears twice, the later value overwrites the earlier one.
			when (reader.selectName(options)) {
				0 -> listingStatus = listingStatusJsonAdapter.fromJson(reader)
				1 -> marketingStatus = stringAdapter.fromJson(reader)
				2 -> contingentListingType = contingentListingTypeJsonAdapter.fromJson(reader)
				3 -> providerListingID = stringAdapter.fromJson(reader)
				4 -> listingSubType = listingSubTypeJsonAdapter.fromJson(reader)
				5 -> palsId = stringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ListingJson(
			listingStatus,
			marketingStatus,
			contingentListingType,
			providerListingID,
			listingSubType,
			palsId
		)
	}

	override fun toJson(writer: JsonWriter, value_: ListingJson?) {
			// A null listing at this level is rejected rather than written as JSON null.
			if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			// Null field values are still passed to the writer, and its serializeNulls setting
			// decides whether such entries appear.
			writer.name("listingStatus")
			listingStatusJsonAdapter.toJson(writer, value_.listingStatus)
			writer.name("marketingStatus")
			stringAdapter.toJson(writer, value_.marketingStatus)
			writer.name("contingentListingType")
			contingentListingTypeJsonAdapter.toJson(writer, value_.contingentListingType)
			writer.name("providerListingID")
			stringAdapter.toJson(writer, value_.providerListingID)
			writer.name("listingSubType")
			listingSubTypeJsonAdapter.toJson(writer, value_.listingSubType)
			writer.name("palsId")
			stringAdapter.toJson(writer, value_.palsId)
			writer.endObject()
	}
}
