/*
 * Reads and writes the BuildingLinkModuleFragment JSON shape with Apollo adapters, one object per
 * level: the fragment, its building and the building's rental units summary. Each fromJson
 * collects fields in local variables until selectName no longer matches a listed key, then builds
 * the data class. A parent hands a nested object to the child adapter through obj().nullable(), so
 * a JSON null or an absent key leaves that level null. toJson writes the same keys in list order,
 * nesting through the same wrappers.
 */
package com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object BuildingLinkModuleFragmentImpl_ResponseAdapter {
  object BuildingLinkModuleFragment : Adapter<com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment> {
    /**
     * The order of this list fixes the indices the when below matches: building is 0 and
     * buildingId is 1. Reordering the list without changing the branches would swap the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("building", "buildingId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment {
      // Both start null, so a key missing from the response leaves that field null.
      var _building: com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.Building? = null
      var _buildingId: String? = null
      // Keys may arrive in any order. For {"buildingId":"a","building":null}, selectName returns 1
      // and then 0, and both fields are set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the Building adapter, and
          // nullable() turns a JSON null into null before that adapter is reached.
          0 -> _building = BuildingLinkModuleFragmentImpl_ResponseAdapter.Building.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A repeated key overwrites the earlier value, so the last one read wins.
      return com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment(
        building = _building,
        buildingId = _buildingId
      )
    }

    /**
     * Writes only the name/value pairs; the enclosing object is opened and closed by the caller,
     * such as the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment) {
      writer.name("building")
      // A null building is still written, as a JSON null through nullable(), so the key is always
      // present in the output.
      BuildingLinkModuleFragmentImpl_ResponseAdapter.Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
      writer.name("buildingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingId)
    }
  }

  /**
   * Same pattern one level down: buildingName is index 0 and rentalUnitsSummary is index 1.
   */
  object Building : Adapter<com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("buildingName", "rentalUnitsSummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.Building {
      var _buildingName: String? = null
      var _rentalUnitsSummary: com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.RentalUnitsSummary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalUnitsSummary = BuildingLinkModuleFragmentImpl_ResponseAdapter.RentalUnitsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.Building(
        buildingName = _buildingName,
        rentalUnitsSummary = _rentalUnitsSummary
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.Building) {
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
      writer.name("rentalUnitsSummary")
      BuildingLinkModuleFragmentImpl_ResponseAdapter.RentalUnitsSummary.obj().nullable().toJson(writer, customScalarAdapters, value.rentalUnitsSummary)
    }
  }

  /**
   * Leaf adapter with a single key. NullableIntAdapter reads unitCount, so a JSON null count stays
   * null instead of failing.
   */
  object RentalUnitsSummary : Adapter<com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.RentalUnitsSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("unitCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.RentalUnitsSummary {
      var _unitCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unitCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.RentalUnitsSummary(
        unitCount = _unitCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment.RentalUnitsSummary) {
      writer.name("unitCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unitCount)
    }
  }
}
