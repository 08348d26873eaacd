/*
 * Reads and writes the region query response through four stateless adapters. Data holds one
 * nullable region. Region holds ids, names, type fields and two nullable parent objects, and
 * ParentCity and ParentState each hold one nullable name. fromJson goes from Data to Region to the
 * parents through obj().nullable() wrappers, collecting fields in local variables before building
 * each result. toJson writes the same keys in a fixed order, using JSON null for null values.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.RegionQuery

public object RegionQuery_ResponseAdapter {
  public object Data : Adapter<RegionQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so 0 means
     * region.
     */
    private val RESPONSE_NAMES: List<String> = listOf("region")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.Data {
      var _region: RegionQuery.Region? = null

      // The loop continues while selectName returns 0 and stops on any other value. An absent
      // region key leaves region null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null region before obj() opens an object.
          // Otherwise obj() reads the braces around Region's fields.
          0 -> _region = RegionQuery_ResponseAdapter.Region.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegionQuery.Data(
        region = _region
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery.Data) {
      // The key is always written, as a JSON null when region is null.
      writer.name("region")
      RegionQuery_ResponseAdapter.Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)
    }
  }

  public object Region : Adapter<RegionQuery.Region> {
    /**
     * The order here must match the when branches below: index 4 is alternateNames, 7 is
     * parentCity and 8 is parentState. Reordering this list without changing the branches would
     * put values into the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "rid", "locationId", "name", "alternateNames", "regionType", "regionTypeName", "parentCity", "parentState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.Region {
      var _id: String? = null
      var _rid: Int? = null
      var _locationId: Int? = null
      var _name: String? = null
      var _alternateNames: List<String?>? = null
      var _regionType: String? = null
      var _regionTypeName: String? = null
      var _parentCity: RegionQuery.ParentCity? = null
      var _parentState: RegionQuery.ParentState? = null

      // Fields may arrive in any order because each branch sets only its own variable. A field
      // that never arrives keeps its starting null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the only field read with the non-null StringAdapter. Every other field accepts
          // null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // rid and locationId are nullable Ints, so a JSON null and a missing key both give null.
          1 -> _rid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _locationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries are nullable. For example, ["a", null] reads as
          // listOf("a", null), and a JSON null gives a null list.
          4 -> _alternateNames = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _regionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _regionTypeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The parents use the same obj().nullable() pattern as region, so a JSON null parent
          // becomes null without calling ParentCity.
          7 -> _parentCity = RegionQuery_ResponseAdapter.ParentCity.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _parentState = RegionQuery_ResponseAdapter.ParentState.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required: if the loop ends without it, missingField throws instead of a Region being
      // built. All other fields are passed through as read, including nulls.
      return RegionQuery.Region(
        id = _id ?: missingField(reader, "id"),
        rid = _rid,
        locationId = _locationId,
        name = _name,
        alternateNames = _alternateNames,
        regionType = _regionType,
        regionTypeName = _regionTypeName,
        parentCity = _parentCity,
        parentState = _parentState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery.Region) {
      // All nine keys are written in the same order as RESPONSE_NAMES, with a JSON null for each
      // null value. id goes through StringAdapter because it cannot be null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rid)
      writer.name("locationId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("alternateNames")
      // This mirrors the read side: a null list is written as a JSON null, and null entries become
      // nulls inside the array.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.alternateNames)
      writer.name("regionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionType)
      writer.name("regionTypeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionTypeName)
      writer.name("parentCity")
      RegionQuery_ResponseAdapter.ParentCity.obj().nullable().toJson(writer, customScalarAdapters, value.parentCity)
      writer.name("parentState")
      RegionQuery_ResponseAdapter.ParentState.obj().nullable().toJson(writer, customScalarAdapters, value.parentState)
    }
  }

  /**
   * Reads only the parent city's name. It has the same shape as ParentState but builds a different
   * type.
   */
  public object ParentCity : Adapter<RegionQuery.ParentCity> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.ParentCity {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is nullable, so a JSON null or missing key gives a ParentCity with a null name
          // rather than a null parent.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegionQuery.ParentCity(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery.ParentCity) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Built the same way as ParentCity but producing a RegionQuery.ParentState, so the two parents
   * remain distinct types.
   */
  public object ParentState : Adapter<RegionQuery.ParentState> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.ParentState {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegionQuery.ParentState(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery.ParentState) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

