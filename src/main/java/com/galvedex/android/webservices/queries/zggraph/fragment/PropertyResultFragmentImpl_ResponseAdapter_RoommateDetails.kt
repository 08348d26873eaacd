package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$RoommateDetails` :
    Adapter<PropertyResultFragment.RoommateDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("totalCount")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.RoommateDetails {
    var _totalCount: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _totalCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PropertyResultFragment.RoommateDetails(
      totalCount = _totalCount
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.RoommateDetails,
  ) {
    // Always writes the key and emits null when totalCount is null, so the output has the same
    // shape either way.
    writer.name("totalCount")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
