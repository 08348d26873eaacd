/*
 * Reads and writes RentalsMediaFragment, whose JSON object carries its own __typename and
 * streetViewImageUrl plus the fields of three other fragments spread into the same object.
 * fromJson first scans the object for its own two keys, then rewinds and lets the media,
 * virtual-tour and IMX fragment adapters each read the whole object again in turn, so the reader
 * must support rewind. toJson writes the two own fields and then lets each fragment adapter append
 * its keys into the same open object.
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
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragmentImpl_ResponseAdapter

object RentalsMediaFragmentImpl_ResponseAdapter {
  object RentalsMediaFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment> {
    /**
     * __typename is index 0 and streetViewImageUrl index 1; keys of the spread fragments are
     * passed over in this pass and read later by their own adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "streetViewImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment {
      var ___typename: String? = null
      var _streetViewImageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-nullable StringAdapter and is checked for absence when
          // the result is built.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object's fields; rewind goes back to its start so the fragment
      // adapter sees every key, and the same is repeated before each later fragment, since without
      // it the next adapter would start at the end of the object.
      reader.rewind()
      val _mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _virtualTourFragment = VirtualTourFragmentImpl_ResponseAdapter.VirtualTourFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _imxFragment = ImxFragmentImpl_ResponseAdapter.ImxFragment.fromJson(reader, customScalarAdapters)
      // missingField fails the parse when __typename never appeared, the only field here that must
      // be present.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        streetViewImageUrl = _streetViewImageUrl,
        mediaFragment = _mediaFragment,
        virtualTourFragment = _virtualTourFragment,
        imxFragment = _imxFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("streetViewImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)
      // No names are written for the fragments: each adapter writes its own keys into the object
      // already open, so the output is one flat object.
      MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
      VirtualTourFragmentImpl_ResponseAdapter.VirtualTourFragment.toJson(writer, customScalarAdapters, value.virtualTourFragment)
      ImxFragmentImpl_ResponseAdapter.ImxFragment.toJson(writer, customScalarAdapters, value.imxFragment)
    }
  }
}
