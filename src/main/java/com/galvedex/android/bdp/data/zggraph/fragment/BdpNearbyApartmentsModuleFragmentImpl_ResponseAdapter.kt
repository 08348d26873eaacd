/*
 * Converts BdpNearbyApartmentsModuleFragment between JSON and Kotlin objects, using one adapter
 * object per data class. The top adapter reads buildingRentalPremiumPackagesInfo and comps, and
 * Comps in turn reads compBuildings. Both list paths end in element adapters that read __typename,
 * then rewind and pass the same JSON object to BdpBuildingCardFragmentImpl_ResponseAdapter. The
 * element adapters are wrapped with obj(true) so the object is buffered and the rewind can replay
 * it. Writing follows the same tree, with the card fragment's fields merged into the element's
 * object beside __typename.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter {
  object BdpNearbyApartmentsModuleFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("buildingRentalPremiumPackagesInfo", "comps")

    /**
     * Both fields start at null and are filled as their keys are matched. A key that never appears
     * leaves its field null, which the nullable constructor parameters accept, so an empty object
     * yields a fragment with both fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment {
      var _buildingRentalPremiumPackagesInfo: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo?>? = null
      var _comps: com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps? = null
      while (true) {
        // selectName gives the position of the matched key in RESPONSE_NAMES, so the branch
        // numbers must stay in the same order as that list; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the wrappers from the outside in: a nullable array of nullable, buffered objects.
          // For example, [null, {...}] gives a two-item list whose first item is null, and a JSON
          // null gives a null list.
          0 -> _buildingRentalPremiumPackagesInfo = BuildingRentalPremiumPackagesInfo.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _comps = Comps.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment(
        buildingRentalPremiumPackagesInfo = _buildingRentalPremiumPackagesInfo,
        comps = _comps
      )
    }

    /**
     * Both keys are written every time, with JSON null for a null value rather than leaving the
     * key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment) {
      writer.name("buildingRentalPremiumPackagesInfo")
      BuildingRentalPremiumPackagesInfo.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.buildingRentalPremiumPackagesInfo)
      writer.name("comps")
      Comps.obj().nullable().toJson(writer, customScalarAdapters, value.comps)
    }
  }

  object BuildingRentalPremiumPackagesInfo : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the element twice: first for __typename alone, then, after the rewind, from the start
     * again so the card fragment adapter sees every key of the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is non-null in the data class, so a missing key fails here with
      // IllegalStateException instead of building an element.
      check(___typename != null) {
        "__typename was not found"
      }

      // This adapter is only used through obj(true) in this file, and the rewind relies on that
      // buffering to restart the object from its first key.
      reader.rewind()
      val _bdpBuildingCardFragment = BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo(
        __typename = ___typename,
        bdpBuildingCardFragment = _bdpBuildingCardFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes before this line: the card fragment writes its own keys into the
      // current object beside __typename, mirroring how fromJson reads them from that object.
      BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.toJson(writer, customScalarAdapters, value.bdpBuildingCardFragment)
    }
  }

  object Comps : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps> {
    private val RESPONSE_NAMES: List<String> = listOf("compBuildings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps {
      var _compBuildings: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same wrapper chain as the top-level list. A missing compBuildings key leaves the list
          // null, and Comps itself is null when its JSON value is null.
          0 -> _compBuildings = CompBuilding.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps(
        compBuildings = _compBuildings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps) {
      writer.name("compBuildings")
      CompBuilding.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.compBuildings)
    }
  }

  /**
   * Same two-pass read as BuildingRentalPremiumPackagesInfo: __typename first, then a rewind and a
   * full read by the card fragment adapter.
   */
  object CompBuilding : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _bdpBuildingCardFragment = BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding(
        __typename = ___typename,
        bdpBuildingCardFragment = _bdpBuildingCardFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.toJson(writer, customScalarAdapters, value.bdpBuildingCardFragment)
    }
  }
}
