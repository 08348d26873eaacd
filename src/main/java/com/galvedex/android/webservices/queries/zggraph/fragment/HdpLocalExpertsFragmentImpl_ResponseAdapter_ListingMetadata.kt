package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `HdpLocalExpertsFragmentImpl_ResponseAdapter$ListingMetadata` : Adapter<HdpLocalExpertsFragment.ListingMetadata> {
  private val RESPONSE_NAMES: List<String> = listOf("isAdsRestricted")

  init {
    ReaperInternal.logMethodEntry(7644010853360401581L)
  }

  /**
   * Any result but 0 ends the loop, so a missing isAdsRestricted yields ListingMetadata(null). The
   * enclosing braces are handled by the caller, here through obj().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpLocalExpertsFragment.ListingMetadata {
    var isAdsRestricted: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isAdsRestricted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdpLocalExpertsFragment.ListingMetadata(
      isAdsRestricted = isAdsRestricted
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpLocalExpertsFragment.ListingMetadata) {
    // Written even when null, so the output always carries this key.
    writer.name("isAdsRestricted")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAdsRestricted)
  }
}
