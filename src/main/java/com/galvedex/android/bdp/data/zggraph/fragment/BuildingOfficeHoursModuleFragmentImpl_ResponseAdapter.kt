/*
 * Converts BuildingOfficeHoursModuleFragment to and from Apollo JSON on two levels. The fragment
 * adapter reads the amenityDetails object and passes it, through obj() and nullable(), to the
 * AmenityDetails adapter, which reads the hours array. In both fromJson methods a local starts as
 * null and is filled when selectName finds its key. Any other returned index ends the loop, and a
 * key the response leaves out leaves its field null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads names straight off the reader, so it expects to be called inside a building object its
   * caller has already opened.
   */
  object BuildingOfficeHoursModuleFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("amenityDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment {
      var _amenityDetails: com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for amenityDetails gives a null field without calling
          // AmenityDetails.fromJson.
          0 -> _amenityDetails = AmenityDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment(
        amenityDetails = _amenityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment
    ) {
      writer.name("amenityDetails")
      AmenityDetails.obj().nullable().toJson(writer, customScalarAdapters, value.amenityDetails)
    }
  }

  object AmenityDetails : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("hours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails {
      var _hours: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each hours entry stays the raw string from the response. For example, ["Mon", null]
          // reads as a two-element list whose second entry is null, while a JSON null for the
          // whole key gives a null hours list.
          0 -> _hours = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails(
        hours = _hours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment.AmenityDetails
    ) {
      writer.name("hours")
      // A null list is written as null, so the hours key is present in every output.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.hours)
    }
  }
}
