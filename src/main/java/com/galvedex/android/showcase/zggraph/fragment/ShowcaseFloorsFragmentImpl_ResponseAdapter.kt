/*
 * Reads and writes the floors fragment as JSON with two adapters: the fragment adapter parses a
 * required array of floors and hands each element to the floor adapter. Required names that never
 * appeared trigger missingField after the read loop, and writing emits every field in a fixed
 * order.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ShowcaseFloorsFragmentImpl_ResponseAdapter {
  object ShowcaseFloorsFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("floors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment {
      var _floors: List<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment.Floor>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses list() without nullable(), so the array and each element are read as non-null
          // values; an empty array [] gives an empty list, not a missing field.
          0 -> _floors = Floor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField fires only if the name never appeared: {} fails while {"floors":[]} succeeds.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment(
        floors = _floors ?: missingField(reader, "floors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment) {
      writer.name("floors")
      Floor.obj().list().toJson(writer, customScalarAdapters, value.floors)
    }
  }

  object Floor : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment.Floor> {
    /**
     * Same four names and required fields as the floor adapter of the floor-plan fragment, but it
     * builds ShowcaseFloorsFragment.Floor, so the two Floor classes are not interchangeable.
     */
    val RESPONSE_NAMES: List<String> = listOf("floorNumber", "id", "name", "primarySvgSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment.Floor {
      var _floorNumber: Int? = null
      var _id: String? = null
      var _name: String? = null
      var _primarySvgSource: String? = null

      // Names may come in any order, and a repeated name keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floorNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _primarySvgSource = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"floorNumber":2,"id":"a","primarySvgSource":"s"} builds Floor(2, "a", null,
      // "s"); dropping id makes missingField fail this floor and with it the whole floors list.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment.Floor(
        floorNumber = _floorNumber,
        id = _id ?: missingField(reader, "id"),
        name = _name,
        primarySvgSource = _primarySvgSource ?: missingField(reader, "primarySvgSource")
      )
    }

    /**
     * Writes the four names in RESPONSE_NAMES order, with floorNumber and name written as JSON
     * null when they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment.Floor) {
      writer.name("floorNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.floorNumber)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("primarySvgSource")
      StringAdapter.toJson(writer, customScalarAdapters, value.primarySvgSource)
    }
  }
}
