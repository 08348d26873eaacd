package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `HdpGettingAroundFragmentImpl_ResponseAdapter$BikeScore` : Adapter<HdpGettingAroundFragment.BikeScore> {
  /**
   * Each index that selectName returns is a position in this list, so its order must match the
   * when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("description", "bikescore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpGettingAroundFragment.BikeScore {
    var description: String? = null
    var bikescore: Int? = null

    // A key missing from the JSON leaves its field null, and a repeated key keeps the last value
    // read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bikescore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return HdpGettingAroundFragment.BikeScore(
        description = description,
        bikescore = bikescore
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpGettingAroundFragment.BikeScore
  ) {
    // Both keys are always written, with nulls included.
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("bikescore")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bikescore)

  }
}
