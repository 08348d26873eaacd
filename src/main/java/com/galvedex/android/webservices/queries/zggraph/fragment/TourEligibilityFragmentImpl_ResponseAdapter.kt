/*
 * Converts TourEligibilityFragment to and from JSON through four adapters, one for each level of
 * nesting: the fragment, eligibility, tour options and each availability entry. Each fromJson
 * reads the listed names in any order into nullable locals and builds its class once no listed
 * name remains, so absent keys become null and no field is required. Nested objects go through
 * obj() without buffering, since no adapter here rewinds. Each toJson writes every name in list
 * order, nulls included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TourEligibilityFragmentImpl_ResponseAdapter {
  object TourEligibilityFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment> {
    /**
     * Each name's index is the branch number that selectName returns in fromJson, so the list and
     * the when branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("tourEligibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment {
      var _tourEligibility: com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourEligibility? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without entering the object, and obj() opens
          // and closes the object around TourEligibility.fromJson.
          0 -> _tourEligibility = TourEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment(
        tourEligibility = _tourEligibility
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment) {
      writer.name("tourEligibility")
      // The key is written even when the value is null, so a fragment read from an object without
      // this key is written back with the key set to null.
      TourEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.tourEligibility)
    }
  }

  object TourEligibility : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourEligibility> {
    val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions", "isPropertyTourEligible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourEligibility {
      var _propertyTourOptions: com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.PropertyTourOptions? = null
      var _isPropertyTourEligible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyTourOptions = PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts true, false or null, so a JSON null leaves the flag
          // null, just as an absent key does.
          1 -> _isPropertyTourEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A repeated key overwrites its earlier value, so the last occurrence wins.
      return com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourEligibility(
        propertyTourOptions = _propertyTourOptions,
        isPropertyTourEligible = _isPropertyTourEligible
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourEligibility) {
      writer.name("propertyTourOptions")
      PropertyTourOptions.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)
      writer.name("isPropertyTourEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPropertyTourEligible)
    }
  }

  object PropertyTourOptions : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.PropertyTourOptions> {
    val RESPONSE_NAMES: List<String> = listOf("tourType", "tourAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.PropertyTourOptions {
      var _tourType: String? = null
      var _tourAvailability: List<com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourAvailability?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in: the outer nullable allows the whole array to be
          // null, list() reads the array, and the inner nullable allows null entries. For example,
          // [{"date":"d"}, null] becomes a two-element list whose second element is null.
          1 -> _tourAvailability = TourAvailability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.PropertyTourOptions(
        tourType = _tourType,
        tourAvailability = _tourAvailability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.PropertyTourOptions) {
      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
      writer.name("tourAvailability")
      // Writing uses the same chain, so null entries inside the list are written back as JSON null
      // in their positions.
      TourAvailability.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tourAvailability)
    }
  }

  object TourAvailability : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourAvailability> {
    /**
     * Position 2 is times, the only list field at this level.
     */
    val RESPONSE_NAMES: List<String> = listOf("date", "status", "times")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourAvailability {
      var _date: String? = null
      var _status: String? = null
      var _times: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Here the elements are strings, so ["t1", null] yields a list of two with a null second
          // element, while a JSON null for times yields a null list.
          2 -> _times = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object {} gives an entry with all three fields null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourAvailability(
        date = _date,
        status = _status,
        times = _times
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment.TourAvailability) {
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("times")
      // An empty times list is written as [], which is distinct from a null list, written as JSON
      // null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.times)
    }
  }
}
