/*
 * Maps the time selection JSON to TimeSelectionFragment and back, with one adapter for the outer
 * object and one for each entry of its availabilities array. The outer fromJson hands each array
 * element to the Availability adapter through obj().list(), so the nested adapter starts with its
 * object already opened. Heading and availabilities are required, while every field of an
 * availability may be null. toJson walks the same tree in the same key order and writes null
 * values explicitly rather than leaving the keys out.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TimeSelectionFragmentImpl_ResponseAdapter {
  public object TimeSelectionFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("heading", "availabilities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment {
      var _heading: String? = null
      var _availabilities: List<com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment.Availability>? = null

      // Keys are matched by their index in RESPONSE_NAMES, so the JSON may list them in any order;
      // the loop stops once selectName returns a value outside 0..1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each element object around Availability.fromJson and list()
          // reads the whole array; an empty array yields an empty list, which still passes the
          // required check below.
          1 -> _availabilities = Availability.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment(
        heading = _heading ?: missingField(reader, "heading"),
        availabilities = _availabilities ?: missingField(reader, "availabilities")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("availabilities")
      Availability.obj().list().toJson(writer, customScalarAdapters, value.availabilities)
    }
  }

  public object Availability :
      Adapter<com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment.Availability> {
    public val RESPONSE_NAMES: List<String> = listOf("date", "status", "times")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment.Availability {
      var _date: String? = null
      var _status: String? = null
      var _times: List<String>? = null

      // None of the three keys has a missingField fallback, so {} becomes Availability(date =
      // null, status = null, times = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements go through StringAdapter, so unlike the
          // times list in the eligibility adapter, its entries are non-null strings.
          2 -> _times = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment.Availability(
        date = _date,
        status = _status,
        times = _times
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.TimeSelectionFragment.Availability,
    ) {
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("times")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.times)
    }
  }
}
