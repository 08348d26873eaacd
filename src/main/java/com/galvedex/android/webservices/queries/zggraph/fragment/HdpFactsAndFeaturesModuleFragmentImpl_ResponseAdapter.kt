/*
 * Builds the facts-and-features fragment from one Property object by reading that same JSON object
 * seven times. The first read takes __typename, and each later read parses one group fragment
 * through its own adapter, starting from the object's beginning again after a rewind. Each group
 * adapter picks out the names it selects from the shared object. toJson does the reverse. It
 * writes __typename, then lets each group adapter add its fields into the same flat object, with
 * no nesting key per group. The reader must support rewind for this to work.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename, then each of the six facts-and-features group fragments from the rewound
 * reader, as they are all spread on the same Property object.
 */
public object HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter {
  public object HdpFactsAndFeaturesModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment> {
    /**
     * Only __typename is read directly; every other field belongs to one of the group adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment {
      var ___typename: String? = null
      // Stops at the first index with no branch. At this point ___typename may still be null, and
      // it is checked only when the result is built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The __typename loop has already moved through the object, so this rewind brings the reader
      // back to its start. Without it, the first group adapter would begin partway through and
      // miss fields.
      reader.rewind()
      val _ffFinancialAndListingDetailsGroupFragment = FfFinancialAndListingDetailsGroupFragmentImpl_ResponseAdapter.FfFinancialAndListingDetailsGroupFragment.fromJson(reader, customScalarAdapters)

      // Every group read moves the reader forward, so each one needs its own rewind. Without it,
      // the next adapter would see only what is left of the object.
      reader.rewind()
      val _ffInteriorGroupFragment = FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _ffPropertyGroupFragment = FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _ffConstructionGroupFragment = FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _ffUtilitiesAndGreenEnergyGroupFragment = FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _ffCommunityAndHoaGroupFragment = FfCommunityAndHoaGroupFragmentImpl_ResponseAdapter.FfCommunityAndHoaGroupFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename is detected only after all six group reads have run. missingField
      // then throws instead of returning a partly built fragment.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        ffFinancialAndListingDetailsGroupFragment = _ffFinancialAndListingDetailsGroupFragment,
        ffInteriorGroupFragment = _ffInteriorGroupFragment,
        ffPropertyGroupFragment = _ffPropertyGroupFragment,
        ffConstructionGroupFragment = _ffConstructionGroupFragment,
        ffUtilitiesAndGreenEnergyGroupFragment = _ffUtilitiesAndGreenEnergyGroupFragment,
        ffCommunityAndHoaGroupFragment = _ffCommunityAndHoaGroupFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment,
    ) {
      // Writes no braces; the caller opens and closes the object. __typename goes first, and then
      // each group writes its own keys straight into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The group adapters are called in the same order as in fromJson, and none of them is
      // wrapped in a writer.name call, so their fields stay at the top level.
      FfFinancialAndListingDetailsGroupFragmentImpl_ResponseAdapter.FfFinancialAndListingDetailsGroupFragment.toJson(writer, customScalarAdapters, value.ffFinancialAndListingDetailsGroupFragment)
      FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.toJson(writer, customScalarAdapters, value.ffInteriorGroupFragment)
      FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.toJson(writer, customScalarAdapters, value.ffPropertyGroupFragment)
      FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.toJson(writer, customScalarAdapters, value.ffConstructionGroupFragment)
      FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.toJson(writer, customScalarAdapters, value.ffUtilitiesAndGreenEnergyGroupFragment)
      FfCommunityAndHoaGroupFragmentImpl_ResponseAdapter.FfCommunityAndHoaGroupFragment.toJson(writer, customScalarAdapters, value.ffCommunityAndHoaGroupFragment)
    }
  }
}
