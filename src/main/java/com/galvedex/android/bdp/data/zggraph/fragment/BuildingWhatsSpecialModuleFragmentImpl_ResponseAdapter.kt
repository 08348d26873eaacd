/*
 * Reads and writes BuildingWhatsSpecialModuleFragment, which combines three other Building
 * fragments over a single JSON object. fromJson first picks up __typename. It then rewinds the
 * reader to the start of that object and hands it in turn to the description, insight and
 * landlord-preferences adapters, each of which reads the fields it knows from the same data.
 * toJson writes __typename and lets the three adapters add their fields to the same open object,
 * so the caller opens and closes that object around the call.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BuildingWhatsSpecialModuleFragmentImpl_ResponseAdapter {
  object BuildingWhatsSpecialModuleFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment> {
    /**
     * Only __typename is read here; every other field belongs to one of the three spread fragments
     * and is picked up by their adapters after the rewinds.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first loop has already moved past the object's names, so without a rewind the
      // description adapter would start at the end and see no fields. The same holds before the
      // insight and landlord-preferences reads below; each rewind returns to the start of the
      // current object.
      reader.rewind()
      val _buildingDescriptionModuleFragment = BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _buildingInsightModuleFragment = BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _buildingLandlordPreferencesModuleFragment = BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.fromJson(reader, customScalarAdapters)

      // If no __typename was read, missingField fails the parse instead of building a fragment
      // with a null in a non-null field.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingDescriptionModuleFragment = _buildingDescriptionModuleFragment,
        buildingInsightModuleFragment = _buildingInsightModuleFragment,
        buildingLandlordPreferencesModuleFragment = _buildingLandlordPreferencesModuleFragment
      )
    }

    /**
     * No object is opened here. The three nested adapters write their fields beside __typename in
     * the caller's object, so the output reads as one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.toJson(writer, customScalarAdapters, value.buildingDescriptionModuleFragment)
      BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.toJson(writer, customScalarAdapters, value.buildingInsightModuleFragment)
      BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.toJson(writer, customScalarAdapters, value.buildingLandlordPreferencesModuleFragment)
    }
  }
}
