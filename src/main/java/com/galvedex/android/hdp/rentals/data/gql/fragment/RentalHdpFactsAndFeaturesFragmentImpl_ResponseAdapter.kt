/*
 * Reads and writes the JSON of a rental facts-and-features fragment, which is made of a __typename
 * plus five other fragments, each handled by its own adapter. fromJson first scans the object for
 * __typename, then rewinds the reader before each fragment adapter so every one reads the same
 * object from its start. toJson writes __typename and then has each fragment adapter write its
 * fields into the same open object, in a fixed order.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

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
import com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter

object RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter {
  object RentalHdpFactsAndFeaturesFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment {
      var ___typename: String? = null
      // selectName gives the index of the next field listed in RESPONSE_NAMES; any other result,
      // such as the end of the object, falls to else and ends the loop, leaving ___typename null
      // if it never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The scan above moved the reader past the fields, so rewind returns it to the start of this
      // object. Each later rewind does the same for the next adapter; without one, that adapter
      // would start where the previous one stopped.
      reader.rewind()
      // The fragment adapters run with no type check, so every fragment field of the result is
      // filled from the same object fields.
      val _ffInteriorGroupFragment = FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _ffPropertyGroupFragment = FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _ffConstructionGroupFragment = FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _ffUtilitiesAndGreenEnergyGroupFragment = FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalsFfCommunityFragment = RentalsFfCommunityFragmentImpl_ResponseAdapter.RentalsFfCommunityFragment.fromJson(reader, customScalarAdapters)
      // missingField is reached only when __typename was absent; it throws, so such an object
      // fails the parse instead of yielding a result.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        ffInteriorGroupFragment = _ffInteriorGroupFragment,
        ffPropertyGroupFragment = _ffPropertyGroupFragment,
        ffConstructionGroupFragment = _ffConstructionGroupFragment,
        ffUtilitiesAndGreenEnergyGroupFragment = _ffUtilitiesAndGreenEnergyGroupFragment,
        rentalsFfCommunityFragment = _rentalsFfCommunityFragment
      )
    }

    /**
     * Writes names and values only, never beginObject or endObject, so writer must already be
     * inside an open object; fragment fields follow __typename in the order fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.toJson(writer, customScalarAdapters, value.ffInteriorGroupFragment)
      FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.toJson(writer, customScalarAdapters, value.ffPropertyGroupFragment)
      FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.toJson(writer, customScalarAdapters, value.ffConstructionGroupFragment)
      FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.toJson(writer, customScalarAdapters, value.ffUtilitiesAndGreenEnergyGroupFragment)
      RentalsFfCommunityFragmentImpl_ResponseAdapter.RentalsFfCommunityFragment.toJson(writer, customScalarAdapters, value.rentalsFfCommunityFragment)
    }
  }
}
