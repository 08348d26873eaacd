/*
 * Converts the parking part of a GraphQL response between JSON and the ParkingResoFacts data class
 * with its nested ResoFacts, in both directions. Reading walks each JSON object name by name,
 * matching names against a fixed list and storing each value in a local that starts as null, then
 * builds the immutable result once the loop ends. Writing emits the same names in the same fixed
 * order. The outer adapter hands the "resoFacts" value to the inner ResoFacts adapter wrapped by
 * obj() and nullable(), so the inner adapter never sees a JSON null or the nested object's braces.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

public object ParkingResoFactsImpl_ResponseAdapter {
  public object ParkingResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts> {
    /**
     * Runs once, on first use of this adapter object, before any fromJson or toJson call on it.
     */
    init {
      ReaperInternal.logMethodEntry(-1734399120331651283L)
    }
    /**
     * The index of each name in this list is the number matched by the when in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts {
      var _resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts? =
          null
      // selectName returns the index of the next matched name, and any other result ends the loop.
      // A name seen twice keeps its last value, and a name never seen leaves its field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces, and nullable() turns a JSON null into a null
          // resoFacts without calling the ResoFacts adapter.
          0 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts(
        resoFacts = _resoFacts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts,
    ) {
      // Only the name and value are written here; opening and closing the enclosing object is up
      // to the caller.
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  public object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts> {
    init {
      ReaperInternal.logMethodEntry(-2492658836956893028L)
    }
    /**
     * The order must match the when branches below: parkingFeatures is 0 and hasOpenParking is 9,
     * so inserting a name shifts every later index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("parkingFeatures", "parkingCapacity",
        "carportParkingCapacity", "garageParkingCapacity", "coveredParkingCapacity",
        "openParkingCapacity", "hasAttachedGarage", "hasCarport", "hasGarage", "hasOpenParking")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts {
      var _parkingFeatures: List<String?>? = null
      var _parkingCapacity: Double? = null
      var _carportParkingCapacity: Double? = null
      var _garageParkingCapacity: Double? = null
      var _coveredParkingCapacity: Double? = null
      var _openParkingCapacity: Double? = null
      var _hasAttachedGarage: Boolean? = null
      var _hasCarport: Boolean? = null
      var _hasGarage: Boolean? = null
      var _hasOpenParking: Boolean? = null
      // Example: for {"parkingCapacity":2.0,"hasGarage":true}, selectName yields 1 and then 8, so
      // parkingCapacity becomes 2.0 and hasGarage becomes true, while the other eight fields stay
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each of its elements may be null, so a JSON null and a list
          // containing null entries are both accepted.
          0 -> _parkingFeatures = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _parkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _carportParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _garageParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _coveredParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _openParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _hasAttachedGarage = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _hasCarport = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _hasGarage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasOpenParking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts(
        parkingFeatures = _parkingFeatures,
        parkingCapacity = _parkingCapacity,
        carportParkingCapacity = _carportParkingCapacity,
        garageParkingCapacity = _garageParkingCapacity,
        coveredParkingCapacity = _coveredParkingCapacity,
        openParkingCapacity = _openParkingCapacity,
        hasAttachedGarage = _hasAttachedGarage,
        hasCarport = _hasCarport,
        hasGarage = _hasGarage,
        hasOpenParking = _hasOpenParking
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts.ResoFacts,
    ) {
      // All ten fields are written every time, nulls included, in the same order as
      // RESPONSE_NAMES; the surrounding braces come from the obj() wrapper used by the outer
      // adapter.
      writer.name("parkingFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.parkingFeatures)
      writer.name("parkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.parkingCapacity)
      writer.name("carportParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.carportParkingCapacity)
      writer.name("garageParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.garageParkingCapacity)
      writer.name("coveredParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.coveredParkingCapacity)
      writer.name("openParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.openParkingCapacity)
      writer.name("hasAttachedGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasAttachedGarage)
      writer.name("hasCarport")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCarport)
      writer.name("hasGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasGarage)
      writer.name("hasOpenParking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasOpenParking)
    }
  }
}
