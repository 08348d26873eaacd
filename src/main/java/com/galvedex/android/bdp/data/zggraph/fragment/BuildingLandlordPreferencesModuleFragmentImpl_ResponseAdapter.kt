/*
 * Reads and writes BuildingLandlordPreferencesModuleFragment by handing its single listingCriteria
 * object to the ListingCriteria adapter of LandlordPreferencesModuleFragment. The two fragments
 * therefore share one parser and one JSON shape for the criteria.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragmentImpl_ResponseAdapter

object BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter {
  object BuildingLandlordPreferencesModuleFragment :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("listingCriteria")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment {
      var _listingCriteria: LandlordPreferencesModuleFragment.ListingCriteria? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A change to LandlordPreferencesModuleFragmentImpl_ResponseAdapter.ListingCriteria also
          // changes how this field is read. obj() enters the nested object, and nullable() maps a
          // JSON null to a null listingCriteria.
          0 -> _listingCriteria = LandlordPreferencesModuleFragmentImpl_ResponseAdapter.ListingCriteria
            .obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment(
        listingCriteria = _listingCriteria)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
    ) {
      writer.name("listingCriteria")
      // Writes through the same shared adapter, so the criteria come back out in the shape they
      // were read in.
      LandlordPreferencesModuleFragmentImpl_ResponseAdapter.ListingCriteria
        .obj().nullable().toJson(writer, customScalarAdapters, value.listingCriteria)
    }
  }
}
