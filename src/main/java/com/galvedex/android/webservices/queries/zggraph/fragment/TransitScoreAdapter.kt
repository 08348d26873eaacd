package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `HdpGettingAroundFragmentImpl_ResponseAdapter$TransitScore` : Adapter<HdpGettingAroundFragment.TransitScore> {
  /**
   * The JSON key is "transit_score" in snake case. Its index must stay 1 to match the branch that
   * fills transit_score.
   */
  private val RESPONSE_NAMES: List<String> = listOf("description", "transit_score")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpGettingAroundFragment.TransitScore {
    var description: String? = null
    var transit_score: Int? = null

    // Missing keys leave their fields null, and if a key repeats, the later value overwrites the
    // earlier one.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> transit_score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return HdpGettingAroundFragment.TransitScore(
        description = description,
        transit_score = transit_score
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpGettingAroundFragment.TransitScore
  ) {
    // Keys are written in list order even when their values are null.
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("transit_score")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.transit_score)

  }
}
