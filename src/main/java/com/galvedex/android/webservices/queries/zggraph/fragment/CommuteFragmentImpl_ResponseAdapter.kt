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

object CommuteFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the members of a commute-details object. Neither method opens or closes the
   * object itself, so the caller supplies the surrounding braces.
   */
  public object CommuteDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "modes"
    )

    init {
      ReaperInternal.logMethodEntry(2953283450920793364L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails {
      var status: String? = null
      var modes: List<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode>? = null
      while (true) {
        // Each branch number is a position in RESPONSE_NAMES, so reordering that list without the
        // branches mixes up the fields. Any other result ends reading, and a field never seen stays
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, and so may its entries; null entries are left out.
          1 -> modes =
              CommuteFragmentImpl_ResponseAdapter.Mode.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                  ?.filterNotNull()
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails(
        status = status,
        modes = modes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("modes")
      CommuteFragmentImpl_ResponseAdapter.Mode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.modes)
    }
  }

  /**
   * Adapter for the top-level commute fragment. Every field is nullable, so an object that lacks
   * some or all of these members still builds.
   */
  public object CommuteFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment> {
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
        com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment {
      var address: String? = null
      var label: String? = null
      var modesOfCommute: List<CommuteModeType>? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var locationId: Int? = null
      var utcOffset: Int? = null
      var timeOfCommuteDeparture: String? = null
      var googlePlaceId: String? = null
      var commuteDetails: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.CommuteDetails? = null
      // Reading continues until selectName returns something outside 0..9. If a name appears twice,
      // the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          2 -> modesOfCommute =
              CommuteModeType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> locationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> utcOffset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> timeOfCommuteDeparture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> googlePlaceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is parsed by the CommuteDetails adapter, which in turn parses each
          // Mode and its Duration.
          9 -> commuteDetails =
              CommuteFragmentImpl_ResponseAdapter.CommuteDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment(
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
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment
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
      CommuteFragmentImpl_ResponseAdapter.CommuteDetails.obj().nullable().toJson(writer, customScalarAdapters, value.commuteDetails)
    }
  }

  /**
   * Adapter for a duration object that holds only a text field. It reads or writes the member only,
   * not the surrounding braces.
   */
  public object Duration : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "text"
    )

    init {
      ReaperInternal.logMethodEntry(3374840989297632736L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration {
      var text: String? = null
      // Stops at the first selectName result other than 0. With no "text" member the result has text
      // = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration(
        text = text
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for one commute mode. CommuteDetails uses it for each list element, and that element may
   * itself be null.
   */
  public object Mode : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode> {
    /**
     * Positions here are the branch numbers below: 0 status, 1 name, 2 duration, 3 route. Keep both
     * in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "name",
      "duration",
      "route"
    )

    init {
      ReaperInternal.logMethodEntry(1100203921734268224L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode {
      var status: String? = null
      var name: CommuteModeType? = null
      var duration: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Duration? = null
      var route: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped as nullable, so a JSON null gives a null mode type rather
          // than reaching CommuteModeType_ResponseAdapter.
          1 -> name = CommuteModeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Duration is a nested object decoded by its own adapter, and null is kept as null.
          2 -> duration =
              CommuteFragmentImpl_ResponseAdapter.Duration.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> route = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode(
        status = status,
        name = name,
        duration = duration,
        route = route
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment.Mode
    ) {
      // Writes all four names every time, in list order, with null values included.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("name")
      CommuteModeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("duration")
      CommuteFragmentImpl_ResponseAdapter.Duration.obj().nullable().toJson(writer, customScalarAdapters, value.duration)

      writer.name("route")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.route)
    }
  }
}
