/*
 * Converts the market-value fragment between JSON and its data class. It reads its own __typename
 * key, then rewinds the same Property object twice, so that the zestimate adapter and then the
 * comparable-homes adapter each scan it from its first key. Writing puts __typename and then both
 * fragments' keys flat into one object that the caller opens.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename, then the zestimate and comparable-homes fragments from the rewound reader, as
 * both are spread on the same Property object.
 */
public object HdpMarketValueFragmentImpl_ResponseAdapter {
  public object HdpMarketValueFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment> {
    /**
     * Only __typename is matched here; every other key is left for the two spread fragments to
     * read after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment {
      var ___typename: String? = null
      // The else branch ends the loop once selectName finds no further listed key in this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has moved through the object, so rewind returns to its start; without it the
      // zestimate adapter would get no keys. The rewind below does the same for the
      // comparable-homes adapter.
      reader.rewind()
      val _zestimateModuleFragment = ZestimateModuleFragmentImpl_ResponseAdapter.ZestimateModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _comparableHomesModuleFragment = ComparableHomesModuleFragmentImpl_ResponseAdapter.ComparableHomesModuleFragment.fromJson(reader, customScalarAdapters)

      // If __typename never arrived or was null, missingField raises an error instead of building
      // the object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zestimateModuleFragment = _zestimateModuleFragment,
        comparableHomesModuleFragment = _comparableHomesModuleFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call comes before the fragment writes, so their keys are merged into this same
      // object rather than nested under a key.
      ZestimateModuleFragmentImpl_ResponseAdapter.ZestimateModuleFragment.toJson(writer, customScalarAdapters, value.zestimateModuleFragment)
      ComparableHomesModuleFragmentImpl_ResponseAdapter.ComparableHomesModuleFragment.toJson(writer, customScalarAdapters, value.comparableHomesModuleFragment)
    }
  }
}
