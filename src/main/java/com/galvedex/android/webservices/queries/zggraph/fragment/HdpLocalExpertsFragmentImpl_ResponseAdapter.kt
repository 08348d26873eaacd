package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object HdpLocalExpertsFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object HdpLocalExpertsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment> {
    /**
     * Positions in this list are the indices matched in fromJson, so reordering or inserting a name
     * also means renumbering the when branches there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("state", "zipcode", "listingMetadata")

    init {
      ReaperInternal.logMethodEntry(3418463979637669336L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment {
      var state: String? = null
      var zipcode: String? = null
      var listingMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata? = null
      // Loops until selectName gives an index outside 0..2. A field absent from the JSON stays null,
      // and a repeated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> listingMetadata =
              HdpLocalExpertsFragmentImpl_ResponseAdapter.ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment(
        state = state,
        zipcode = zipcode,
        listingMetadata = listingMetadata
      )
    }

    /**
     * Always writes all three names in this order, nulls included. No braces are written here; the
     * caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment) {
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("listingMetadata")
      HdpLocalExpertsFragmentImpl_ResponseAdapter.ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)
    }
  }

  @StabilityInferred(parameters = 0)
  object ListingMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("isAdsRestricted")

    init {
      ReaperInternal.logMethodEntry(7644010853360401581L)
    }

    /**
     * Any result but 0 ends the loop, so a missing isAdsRestricted yields ListingMetadata(null). The
     * enclosing braces are handled by the caller, here through obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata {
      var isAdsRestricted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAdsRestricted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata(
        isAdsRestricted = isAdsRestricted
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata) {
      // Written even when null, so the output always carries this key.
      writer.name("isAdsRestricted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAdsRestricted)
    }
  }
}
