/*
 * Parses and writes the nearbyHomes list of HdpNearbyHomesFragment, turning each list element into
 * a NearbyHome. The reader is buffered for each element, so NearbyHome can read __typename, rewind
 * to the start of the element, and then let the mini card adapter read the same keys into an
 * HdpMiniCardFragment. On output, both sets of fields go into one JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
object HdpNearbyHomesFragmentImpl_ResponseAdapter {
    /**
     * @see [com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment]
     */
    @StabilityInferred(parameters = 0)
    object HdpNearbyHomesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "nearbyHomes",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment {
            var nearbyHomes: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element so that the rewind in NearbyHome.fromJson can
                    // work. The inner nullable() allows null entries and the outer one allows a
                    // null list, so [null, {...}] yields a two-item list whose first item is null.
                    0 -> nearbyHomes = HdpNearbyHomesFragmentImpl_ResponseAdapter.NearbyHome.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment(
                nearbyHomes = nearbyHomes
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment) {
            writer.name("nearbyHomes")
            HdpNearbyHomesFragmentImpl_ResponseAdapter.NearbyHome.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nearbyHomes)
        }
    }

  /**
   * One nearby home: its __typename, then the same object read again through HdpMiniCardFragment.
   */
  object NearbyHome : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required. If it is absent, check throws IllegalStateException with this
      // message before the mini card is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // This second pass sees the same keys again. __typename is not one of the mini card names,
      // so it does not appear in the HdpMiniCardFragment.
      val hdpMiniCardFragment = HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome(
        __typename = __typename,
        hdpMiniCardFragment = hdpMiniCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome,
    ) {
      // The mini card fields are written right after __typename into the same open object, with no
      // nested braces, which matches how fromJson read them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.toJson(writer, customScalarAdapters, value.hdpMiniCardFragment)
    }
  }
}
