package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteModeType_ResponseAdapter

/**
 * Adapter for the top-level commute fragment. Every field is nullable, so an object that lacks
 * some or all of these members still builds.
 */
public object `CommuteFragmentImpl_ResponseAdapter$CommuteFragment` : Adapter<CommuteFragment> {
  /**
   * Order matters here. selectName returns a position in this list, and branches 0..9 below assume
   * exactly this order. For example, index 5 is "locationId".
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "address",
    "label",
    "modesOfCommute",
    "latitude",
    "longitude",
    "locationId",
    "utcOffset",
    "timeOfCommuteDeparture",
    "googlePlaceId",
    "commuteDetails"
  )

  init {
    // Runs once, when the object is first used, and not on each parse.
    ReaperInternal.logMethodEntry(3925686725733116064L)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommuteFragment {
    var address: String? = null
    var label: String? = null
    var modesOfCommute: List<CommuteModeType?>? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var locationId: Int? = null
    var utcOffset: Int? = null
    var timeOfCommuteDeparture: String? = null
    var googlePlaceId: String? = null
    var commuteDetails: CommuteFragment.CommuteDetails? = null
    // Reading continues until selectName returns something outside 0..9. If a name appears twice,
    // the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable admits a null list and the inner one admits null entries, matching
        // List<CommuteModeType?>?.
        2 -> modesOfCommute =
            CommuteModeType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> locationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> utcOffset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> timeOfCommuteDeparture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> googlePlaceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nested object is parsed by the CommuteDetails adapter, which in turn parses each
        // Mode and its Duration.
        9 -> commuteDetails =
            `CommuteFragmentImpl_ResponseAdapter$CommuteDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CommuteFragment(
      address = address,
      label = label,
      modesOfCommute = modesOfCommute,
      latitude = latitude,
      longitude = longitude,
      locationId = locationId,
      utcOffset = utcOffset,
      timeOfCommuteDeparture = timeOfCommuteDeparture,
      googlePlaceId = googlePlaceId,
      commuteDetails = commuteDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteFragment
  ) {
    // Every name is always written, in this fixed order, with a JSON null when the value is null.
    // Readers therefore see all ten keys.
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("modesOfCommute")
    CommuteModeType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.modesOfCommute)

    writer.name("latitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

    writer.name("longitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

    writer.name("locationId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.locationId)

    writer.name("utcOffset")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.utcOffset)

    writer.name("timeOfCommuteDeparture")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeOfCommuteDeparture)

    writer.name("googlePlaceId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.googlePlaceId)

    writer.name("commuteDetails")
    `CommuteFragmentImpl_ResponseAdapter$CommuteDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.commuteDetails)
  }
}
