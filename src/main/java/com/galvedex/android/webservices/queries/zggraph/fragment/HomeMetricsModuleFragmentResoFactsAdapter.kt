package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public object `HomeMetricsModuleFragmentImpl_ResponseAdapter$ResoFacts` : Adapter<HomeMetricsModuleFragment.ResoFacts> {
  init {
    ReaperInternal.logMethodEntry(-2546665892253163777L)
  }

  /**
   * There is one name, so index 0 is the only branch, and any other result ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("offerReviewDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeMetricsModuleFragment.ResoFacts {
    var offerReviewDate: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> offerReviewDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing offerReviewDate still gives a ResoFacts object, with a null date.
    return HomeMetricsModuleFragment.ResoFacts(
      offerReviewDate = offerReviewDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeMetricsModuleFragment.ResoFacts
  ) {
    writer.name("offerReviewDate")
    // A null date is written as JSON null, not left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerReviewDate)
  }
}
