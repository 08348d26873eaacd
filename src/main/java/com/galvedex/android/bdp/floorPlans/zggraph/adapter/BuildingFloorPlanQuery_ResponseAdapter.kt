/*
 * Converts the floor plan query's JSON response to and from its generated data classes. Data reads
 * the single building field and hands that object to Building. Building reads __typename, rewinds,
 * and passes the same object to the fragment adapter, so the fragment's fields are parsed from one
 * shared buffer. Writing mirrors this order: __typename first, then the fragment's fields inside
 * the same object.
 */
package com.galvedex.android.bdp.floorplans.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragmentImpl_ResponseAdapter

/**
 * Reads and writes BuildingFloorPlanQuery.Data. building is read through obj(true), which buffers
 * it so the BuildingFloorPlanFragment spread can read it again from its start.
 */
object BuildingFloorPlanQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("building")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Data {
      var _building: com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 for building and -1 once no listed name remains, which exits the
          // loop through else. A JSON null or an absent key leaves building null.
          0 -> _building = Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Data(
        building = _building
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Data) {
      // The name is written even when building is null, so the output holds building: null rather
      // than omitting the key.
      writer.name("building")
      Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  object Building : Adapter<com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Building {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException, before the fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // This must come after the typename loop and before the fragment read, so the fragment
      // adapter starts from the object's first field, __typename included.
      reader.rewind()
      val _buildingFloorPlanFragment = BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Building(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingFloorPlanFragment = _buildingFloorPlanFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery.Building) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object after __typename, with no
      // nested name of its own.
      BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.toJson(writer, customScalarAdapters, value.buildingFloorPlanFragment)
    }
  }
}
