package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `HdpGettingAroundFragmentImpl_ResponseAdapter$WalkScore` : Adapter<HdpGettingAroundFragment.WalkScore> {
  /**
   * The indices run from 0 to 2. Reordering this list without reordering the when branches would
   * store each value in the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("description", "walkscore", "ws_link")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpGettingAroundFragment.WalkScore {
    var description: String? = null
    var walkscore: Int? = null
    var ws_link: String? = null

    // The loop runs until selectName yields an index with no branch, and any field not seen stays
    // null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> walkscore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> ws_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return HdpGettingAroundFragment.WalkScore(
        description = description,
        walkscore = walkscore,
        ws_link = ws_link
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpGettingAroundFragment.WalkScore
  ) {
    // All three keys are written and null values become JSON null, so the output shape never
    // depends on which fields are set.
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("walkscore")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.walkscore)

    writer.name("ws_link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ws_link)

  }
}
