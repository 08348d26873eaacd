/*
 * Converts BuildingInstantTourFragment and its RentalInstantTour to and from Apollo JSON. The
 * fragment adapter reads the single rentalInstantTour key and passes that object, through obj()
 * and nullable(), to the RentalInstantTour adapter, which reads six scalar fields. Both fromJson
 * methods work the same way: locals start as null, each key that selectName recognises fills its
 * local, and any other returned index stops the loop before the data class is built.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuildingInstantTourFragmentImpl_ResponseAdapter {
  object RentalInstantTour : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour> {
    /**
     * The position of each name here is the index that the when branches below match on.
     * Reordering this list without the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("durationMinutes", "endTime", "schedulingStatus", "startTime", "tourId", "tourType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour {
      var _durationMinutes: Int? = null
      var _endTime: String? = null
      var _schedulingStatus: String? = null
      var _startTime: String? = null
      var _tourId: String? = null
      var _tourType: String? = null

      // Every field is nullable, so a response that lacks any of these keys still parses, and the
      // missing value stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // durationMinutes is the only integer field. The other five go through
          // NullableStringAdapter, so the start and end times stay as the raw strings from the
          // response.
          0 -> _durationMinutes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _schedulingStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tourId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour(
        durationMinutes = _durationMinutes,
        endTime = _endTime,
        schedulingStatus = _schedulingStatus,
        startTime = _startTime,
        tourId = _tourId,
        tourType = _tourType
      )
    }

    /**
     * Writes all six keys in list order, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour) {
      writer.name("durationMinutes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationMinutes)
      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("schedulingStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.schedulingStatus)
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("tourId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
    }
  }

  /**
   * Reads names directly from the reader, so it must be called with the building object already
   * open.
   */
  object BuildingInstantTourFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalInstantTour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment {
      var _rentalInstantTour: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment.RentalInstantTour? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null rentalInstantTour, and RentalInstantTour.fromJson is not
          // called.
          0 -> _rentalInstantTour = RentalInstantTour.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment(
        rentalInstantTour = _rentalInstantTour
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment) {
      writer.name("rentalInstantTour")
      RentalInstantTour.obj().nullable().toJson(writer, customScalarAdapters, value.rentalInstantTour)
    }
  }
}
